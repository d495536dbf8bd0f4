/*
 * Defines an abstract action mode in which subclasses supply the title, subtitle, custom view,
 * menu and lifecycle calls. The base class itself keeps only a free-form tag and a
 * title-visibility flag as plain fields. A registered ActionModeCallback receives the same wrapper
 * on create, prepare, item click and destroy.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public abstract class ActionModeWrapper {

    public Object tag;
    /**
     * Starts false and changes only through setTitleVisible or direct assignment, since the field
     * is public.
     */
    public boolean titleVisible;


    public abstract void setTitle(CharSequence title);

    public abstract void setTitle(int resId);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setSubtitleRes(int resId);

    public abstract CharSequence getTitle();

    public abstract CharSequence getSubtitle();

    public abstract View getCustomView();

    public abstract void setCustomView(View view);

    public abstract void invalidate();

    public abstract void finish();

    public abstract MenuInflater getMenuInflater();

    public abstract Menu getMenu();

    public abstract boolean isTitleOptional();

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public boolean isTitleVisible() {
        return titleVisible;
    }

    public void setTitleVisible(boolean titleVisible) {
        this.titleVisible = titleVisible;
    }



    /**
     * Each callback receives the wrapper itself, so a handler can call finish, invalidate or
     * getMenu on the mode it is serving.
     */
    public interface ActionModeCallback {

        boolean onActionItemClicked(ActionModeWrapper actionModeWrapper, MenuItem menuItem);

        boolean onCreateActionMode(ActionModeWrapper actionModeWrapper, Menu menu);

        boolean onPrepareActionMode(ActionModeWrapper actionModeWrapper, Menu menu);

        void onDestroyActionMode(ActionModeWrapper actionModeWrapper);
    }
}
