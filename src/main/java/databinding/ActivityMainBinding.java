/*
 * Binds the main screen: a fragment container, the NavigationBar and two entry views under a
 * ConstraintLayout root. Both inflate overloads end in bind, which casts the root and finds each
 * child by id; the one-argument form passes a null parent and no attach.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selretor.meet.R;

import navigation.NavigationBar;

public final class ActivityMainBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout fragmentContainer;
    public final NavigationBar navigationBar;
    public final ImageView entryView;
    public final LinearLayout signEntry;

    private ActivityMainBinding(ConstraintLayout rootView, FrameLayout fragmentContainer, NavigationBar navigationBar,
            ImageView entryView, LinearLayout signEntry) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.navigationBar = navigationBar;
        this.entryView = entryView;
        this.signEntry = signEntry;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to inflate only so the root's XML layout params are built for it; attaching
     * is done separately by addView when asked, so parent must be non-null whenever attachToParent
     * is true.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        // The layout's root must be a ConstraintLayout, else this cast throws ClassCastException.
        return new ActivityMainBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.fragmentContainer),
                rootView.findViewById(R.id.navigationBar),
                rootView.findViewById(R.id.entryView),
                rootView.findViewById(R.id.signEntry));
    }
}
