package anchor

import com.alibaba.android.arouter.facade.Postcard

class AnchorInfoCallback(val uid: Int?, val source: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        (p1 as Postcard).withInt("data_uid", uid ?: 0).withInt("source", source)
        return Unit
    }
}
