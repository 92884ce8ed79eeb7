// Stand-in for PictureSelector's adapter callbacks: they lead back to the selector fragment.
package picker;

public class SelectorCallbacks {
    public final SelectedMediaFragment fragment;

    public SelectorCallbacks(SelectedMediaFragment fragment) {
        this.fragment = fragment;
    }
}
