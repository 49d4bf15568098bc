/*
 * Callback for a long press on an adapter item, given the adapter, view and position.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface ItemLongClickListener {
        boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position);
    }
