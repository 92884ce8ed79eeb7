// Stand-in for media3 PlayerControlView's settings row holder (renamed o_2).
package androidx.media3.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class o_2(val d: PlayerControlView, itemView: View) : RecyclerView.ViewHolder(itemView)
