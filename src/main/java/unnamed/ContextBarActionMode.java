/*
 * Action mode that draws in an ActionBarContextView. Title, subtitle and custom view calls go
 * straight to that view, while menu events go to an ActionModeCallback. The constructor builds a
 * MenuBuilder on the view's context and registers this object as its callback, so item clicks
 * reach onActionItemClicked and menu mode changes re-run the prepare step. finish notifies the
 * callback at most once.
 */
package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public class ContextBarActionMode extends ActionModeWrapper implements MenuBuilder.Callback {

    public Context context;
    public ActionBarContextView actionBarView;
    public ActionModeCallback callback;
    public MenuBuilder menu;
    public WeakReference<View> customViewRef;
    public boolean finished;

    public ContextBarActionMode(Context context, ActionBarContextView view, ActionModeCallback callback, boolean focusable) {
        this.context = context;
        this.actionBarView = view;
        this.callback = callback;
        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items without their own setting go in the bar
        // when space allows.
        menu = new MenuBuilder(view.getContext()).setDefaultShowAsAction(1);
        // Without this registration, selections and mode changes on the menu would not reach
        // onMenuItemSelected or onMenuModeChange.
        menu.setCallback(this);
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder builder, MenuItem menuItem) {
        return callback.onActionItemClicked(this, menuItem);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        // Lets the callback update the menu through onPrepareActionMode before the overflow menu
        // opens.
        invalidate();
        actionBarView.showOverflowMenu();
    }

    @Override
    public void finish() {
        // The flag makes finish idempotent: only the first call sends the accessibility event and
        // calls onDestroyActionMode, and later calls do nothing.
        if (!finished) {
            finished = true;
            // 32 is AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED.
            actionBarView.sendAccessibilityEvent(32);
            callback.onDestroyActionMode(this);
        }
    }

    @Override
    public View getCustomView() {
        // Only a weak reference is held, so this returns null if no view was set or the view has
        // been garbage-collected.
        return customViewRef != null ? customViewRef.get() : null;
    }

    @Override
    public Menu getMenu() {
        return menu;
    }

    @Override
    public MenuInflater getMenuInflater() {
        // Builds a new inflater on each call, bound to the bar view's context rather than the
        // stored context field.
        return new SupportMenuInflater(actionBarView.getContext());
    }

    @Override
    public CharSequence getSubtitle() {
        return actionBarView.getSubtitle();
    }

    @Override
    public CharSequence getTitle() {
        return actionBarView.getTitle();
    }

    @Override
    public void invalidate() {
        callback.onPrepareActionMode(this, menu);
    }

    @Override
    public boolean isTitleOptional() {
        return actionBarView.isTitleOptional();
    }

    @Override
    public void setCustomView(View view) {
        actionBarView.setCustomView(view);
        // A null view clears the reference, so getCustomView then returns null instead of the
        // previous view.
        customViewRef = (view != null) ? new WeakReference<>(view) : null;
    }

    @Override
    public void setSubtitleRes(int resId) {
        // Resolves the string through the stored context, not through the bar view's context.
        setSubtitle(context.getString(resId));
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        actionBarView.setSubtitle(subtitle);
    }

    @Override
    public void setTitle(int resId) {
        setTitle(context.getString(resId));
    }

    @Override
    public void setTitle(CharSequence title) {
        actionBarView.setTitle(title);
    }

    @Override
    public void setTitleVisible(boolean optional) {
        // Calls the superclass first, then forwards the same flag to the bar view as
        // setTitleOptional.
        super.setTitleVisible(optional);
        actionBarView.setTitleOptional(optional);
    }
}
