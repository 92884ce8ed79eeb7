/*
 * Base activity whose content is only a back icon whose click goes through ClickRouter; a subclass
 * that calls setContentView later replaces the icon.
 */
package screen

import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.ui.ClickRouter
import com.selretor.meet.R

/** A screen whose back icon acts as the back key. */
open class Screen : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val ivBack = ImageView(this)
        ivBack.setImageResource(R.drawable.ic_title_back)
        ivBack.setOnClickListener(ClickRouter(this, 11))
        setContentView(ivBack)
    }
}
