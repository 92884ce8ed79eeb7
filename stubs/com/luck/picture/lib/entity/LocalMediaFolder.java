// Stand-in for PictureSelector's LocalMediaFolder: a media bucket with its cached page of items.
package com.luck.picture.lib.entity;

import java.util.ArrayList;
import java.util.List;

public class LocalMediaFolder {
    private final long bucketId;
    private final String folderName;
    private List<LocalMedia> data = new ArrayList<>();
    private boolean hasMore;
    private int currentDataPage = 1;

    public LocalMediaFolder(long bucketId, String folderName) {
        this.bucketId = bucketId;
        this.folderName = folderName;
    }

    public long getBucketId() { return bucketId; }
    public String getFolderName() { return folderName; }
    public List<LocalMedia> getData() { return data; }
    public void setData(List<LocalMedia> data) { this.data = data; }
    public boolean isHasMore() { return hasMore; }
    public void setHasMore(boolean hasMore) { this.hasMore = hasMore; }
    public int getCurrentDataPage() { return currentDataPage; }
    public void setCurrentDataPage(int page) { currentDataPage = page; }
}
