// Stand-in for PictureSelector's IBridgeMediaLoader: loads one page of a bucket; it has no media store and answers an empty page.
package com.luck.picture.lib.loader;

import com.luck.picture.lib.PageLoadCallback;

import java.util.ArrayList;

public class IBridgeMediaLoader {
    /**
     * Synchronous here, unlike the library's background query.
     */
    public void loadPageMediaData(long bucketId, int page, int pageSize, PageLoadCallback callback) {
        callback.onComplete(new ArrayList<>(), false);
    }
}
