// Stand-in for PictureSelector's folder list adapter: holds the selector callbacks.
package folders;

public class FolderAdapter {
    public Object listener;
}
