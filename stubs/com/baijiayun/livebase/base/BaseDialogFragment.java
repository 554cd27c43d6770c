// Stand-in for the live UI SDK's BaseDialogFragment (not served by the registry): the dialog-fragment base of its dialogs; it inflates getLayoutId() and calls init, the other hooks do nothing.
package com.baijiayun.livebase.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;
import androidx.fragment.app.DialogFragment;
import com.baijiayun.bjyutils.query.QueryPlus;

public abstract class BaseDialogFragment extends DialogFragment {
    public QueryPlus $;
    public Context contextReference;
    private View contentView;

    public abstract int getLayoutId();

    public void init(Bundle savedInstanceState, Bundle arguments) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        contextReference = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        contentView = view;
        $ = QueryPlus.with(view);
        init(savedInstanceState, getArguments());
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        $ = null;
    }

    public void showToast(String message) {
        if (getActivity() != null && !getActivity().isDestroyed()) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    public void contentBackgroundColor(int color) {
        if (contentView != null) {
            contentView.setBackgroundColor(color);
        }
    }

    public boolean isCanceled() {
        return true;
    }

    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    public int getContentBackgroundColor() {
        return 0;
    }

    public void setWindowParams(WindowManager.LayoutParams windowParams) {
    }

    public void hideTitleBar() {
    }

    public void title(String title) {
    }

    public boolean isQueryPlusNull() {
        return $ == null;
    }

    // The title bar's edit button: no title bar is inflated here
    public void editable(boolean editable) {
    }

    public void editText(String text) {
    }

    public void editClick(View.OnClickListener listener) {
    }

    public void closeDialogFragment() {
        dismissAllowingStateLoss();
    }
}
