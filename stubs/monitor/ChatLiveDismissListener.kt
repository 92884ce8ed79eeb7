// Stand-in for a library request monitor holding pending requests.
package monitor

import com.google.common.util.concurrent.ListenableFuture

class ChatLiveDismissListener(val pendingRequests: MutableList<ListenableFuture<*>>)
