/*
 * Bottom sheet that lists strings, lets the user tick one, and passes the ticked string to a
 * listener on confirm. setArgs must be called before the list is drawn, because the adapter reads
 * the list field directly and getCount calls size() on it. A row tap goes through onItemClick,
 * which moves the check mark in BottomPickerAdapter and records selectItem. tvEnsure passes that
 * value on, while tvCancel closes with no callback. onStart and onResume both adjust the window,
 * and onResume runs later, so its settings are the ones left in place.
 */
package com.ralvodor.android.kehu.ui.view.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.BaseDialogFragment;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.databinding.DialogBottomPickerBinding;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;

import java.util.List;

public class BottomPickerDialog extends BaseDialogFragment< DialogBottomPickerBinding >
        implements AdapterView.OnItemClickListener {

    private List< String > list;
    private String title;
    private BottomPickerAdapter adapter;
    private OnEnsureClick onEnsureClick;
    /**
     * Null until a row is tapped, so confirming without a tap passes null to onEnsure.
     */
    private String selectItem;

    /**
     * A reference to the caller's list is kept rather than a copy, so changes the caller makes to
     * it appear the next time rows are drawn.
     */
    public void setArgs( List< String > list, String title ) {
        this.list = list;
        this.title = title;
    }

    @Override
    protected boolean isBottomDialog() {
        return true;
    }

    @Override
    protected void initView() {
        mViewDataBinding.tvTitle.setText( title );
        // The adapter is built once per dialog instance, so if initView runs again, the ticked
        // position survives.
        if ( adapter == null ) {
            adapter = new BottomPickerAdapter();
            mViewDataBinding.listView.setAdapter( adapter );
        }
    }

    @Override
    protected void initListener() {
        mViewDataBinding.listView.setOnItemClickListener( this );
        mViewDataBinding.tvCancel.setOnClickListener( new OnSingleClickListener() {
            @Override
            protected void onSingleClick( View v ) {
                dismiss();
            }
        } );
        mViewDataBinding.tvEnsure.setOnClickListener( new OnSingleClickListener() {
            @Override
            protected void onSingleClick( View v ) {
                // The sheet closes before the callback; a missing listener turns confirm into a
                // plain close.
                dismiss();
                if ( onEnsureClick != null )
                    onEnsureClick.onEnsure( selectItem );
            }
        } );
    }

    @Override
    public void onStart() {
        super.onStart();
        // Outside taps are turned off here but turned back on in onResume, which the framework
        // calls after onStart, so an outside tap does close the sheet.
        getDialog().setCanceledOnTouchOutside( false );
        Window window = getDialog().getWindow();
        if ( window != null ) {
            window.setWindowAnimations( R.style.animate_dialog );
            // A solid white background replaces the default window frame, and gravity BOTTOM with
            // MATCH_PARENT width pins the sheet edge to edge along the lower screen edge.
            window.setBackgroundDrawable( new ColorDrawable( Color.WHITE ) );
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes( attributes );
        }
    }

    @Override
    public void onItemClick( AdapterView< ? > parent, View view, int position, long id ) {
        // The adapter is null only before initView has run; a tap then records nothing.
        if ( adapter != null ) {
            adapter.setChecked( position );
            selectItem = adapter.getItem( position );
        }
    }

    public void setOnEnsureClick( OnEnsureClick onEnsureClick ) {
        this.onEnsureClick = onEnsureClick;
    }

    public interface OnEnsureClick {
        void onEnsure( String selectItem );
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        dialog.setCancelable( true );
        dialog.setCanceledOnTouchOutside( true );
        Window dialogWindow = dialog.getWindow();
        // Height WRAP_CONTENT lets the sheet grow with the number of rows instead of filling the
        // screen.
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes( params );
    }

    public class BottomPickerAdapter extends BaseAdapter {

        /**
         * -1 matches no row, so no check mark shows until the first tap.
         */
        private int pos = -1;

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public String getItem( int position ) {
            return list.get( position );
        }

        @Override
        public long getItemId( int position ) {
            return position;
        }

        /**
         * notifyDataSetChanged redraws the visible rows, which moves the mark from the old row to
         * the new one.
         */
        public void setChecked( int pos ) {
            this.pos = pos;
            notifyDataSetChanged();
        }

        @Override
        public View getView( int position, View convertView, ViewGroup parent ) {
            ViewHolder holder;
            // New rows are inflated once and their child views are cached in a ViewHolder tag;
            // recycled rows reuse that holder instead of searching the views again.
            if ( convertView == null ) {
                convertView = LayoutInflater.from( getContext() ).inflate( R.layout.adapter_picker_dialog, parent, false );
                holder = new ViewHolder();
                holder.tvContent = convertView.findViewById( R.id.tvContent );
                holder.ivCheck = convertView.findViewById( R.id.ivCheck );
                convertView.setTag( holder );
            } else {
                holder = ( ViewHolder ) convertView.getTag();
            }
            if ( list != null ) {
                String content = list.get( position );
                holder.tvContent.setText( content );
                // Only the row equal to pos shows its icon. Tapping row 2 after row 0 hides row
                // 0's icon and shows row 2's, so at most one row is ticked.
                if ( pos == position ) {
                    holder.ivCheck.setVisibility( View.VISIBLE );
                } else {
                    holder.ivCheck.setVisibility( View.GONE );
                }
            }
            return convertView;
        }

        class ViewHolder {
            TextView tvContent;
            ImageView ivCheck;
        }
    }

    @Override
    protected void dismissEvent() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_bottom_picker;
    }

}
