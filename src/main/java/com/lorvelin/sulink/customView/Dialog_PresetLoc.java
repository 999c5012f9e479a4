/*
 * Shows a bottom-anchored, edge-to-edge sheet with a three-column grid of exactly six preset
 * slots, and reports taps and deletions back to the caller. The constructor builds the dialog at
 * once. setDataClick must then be called to attach the adapter before show, or the grid stays
 * empty. The adapter fills slots from the given list in order and shows numbered placeholder slots
 * after it. Tapping a saved slot reports isCollected true. Tapping a placeholder reports false
 * together with a free preset index. The delete icon reports the slot number.
 */
package com.lorvelin.sulink.customView;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aidriving.library_core.platform.bean.response.GetPresetPointListRes.CollectionModel;
import com.bumptech.glide.Glide;
import com.lorvelin.sulink.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

public class Dialog_PresetLoc {
    private Context context;
    private Dialog dialog;
    private Display display;
    private RecyclerView rvPresetloc;
    private AppCompatTextView tvTitle;
    /**
     * Stays null until setDataClick runs, so getApt returns null before then.
     */
    adapter apt;

    public Dialog_PresetLoc(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        init();
    }

    @SuppressLint("ResourceType")
    private Dialog_PresetLoc init() {
        // The view is inflated with no parent, and its minimum width is set to the display width
        // so the sheet spans the whole screen.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_preset_loc, null);
        view.setMinimumWidth(display.getWidth());

        rvPresetloc = view.findViewById(R.id.rv_presetloc);
        tvTitle = view.findViewById(R.id.tv_title);

        dialog = new Dialog(context, R.style.CoustomSheetDialogStyle);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // Bottom-left gravity with zero x and y offsets pins the sheet to the lower edge of the
        // screen.
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        window.setAttributes(lp);

        if (window != null) {
            // The window draws behind the system bars, so the insets listener below must keep the
            // content clear of the navigation bar.
            WindowCompat.setDecorFitsSystemWindows(window, false);
            window.setNavigationBarColor(Color.TRANSPARENT);
            window.setStatusBarColor(Color.TRANSPARENT);

            ViewCompat.setOnApplyWindowInsetsListener(view, (v, compat) -> {
                Insets navBarInsets = compat.getInsets(WindowInsetsCompat.Type.systemBars());
                // Each time insets are dispatched, the bottom padding is replaced with the
                // system-bar bottom inset, while the other three paddings are kept as they are.
                v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), navBarInsets.bottom);
                return compat;
            });
            // Asks for insets to be dispatched so the listener runs even if they were already
            // delivered before it was set.
            ViewCompat.requestApplyInsets(view);
        }
        return this;
    }

    /**
     * Wraps the caller's callback so a null click is tolerated, and puts a new adapter and a
     * three-column grid on the list. A second call replaces the previous adapter.
     */
    public Dialog_PresetLoc setDataClick(ArrayList<CollectionModel> list, adapter.itemClick click) {
        apt = new adapter(context, list, new adapter.itemClick() {
            @Override
            public void select(boolean isCollected, CollectionModel item, int presetIndex) {
                if (click != null) {
                    click.select(isCollected, item, presetIndex);
                }
            }

            @Override
            public void delete(CollectionModel item, int presetIndex) {
                if (click != null) {
                    click.delete(item, presetIndex);
                }
            }
        });
        rvPresetloc.setLayoutManager(new GridLayoutManager(context, 3));
        rvPresetloc.setAdapter(apt);
        return this;
    }

    public adapter getApt() {
        return apt;
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public Dialog_PresetLoc setCancelable(boolean isCancel) {
        dialog.setCancelable(isCancel);
        return this;
    }

    public Dialog_PresetLoc setCanceledOnTouchOutside(boolean isCancel) {
        dialog.setCanceledOnTouchOutside(isCancel);
        return this;
    }

    /**
     * Always shows six cells, whatever the size of the list.
     */
    public static class adapter extends RecyclerView.Adapter<adapter.ViewHolder> {
        private Context context;
        private ArrayList<CollectionModel> list;
        private itemClick click;

        public adapter(Context context, ArrayList<CollectionModel> list, itemClick click) {
            this.context = context;
            this.list = list;
            this.click = click;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_presetloc, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            CollectionModel model;
            // Positions past the end of the list get a placeholder model with id -1, preset index
            // position+1 and a name built from a string resource. Example: with two saved presets,
            // positions 2 to 5 become placeholders numbered 3 to 6.
            if (position > list.size() - 1) {
                Object[] formatArgs1 = {position + 1};
                String str = context.getString(R.string.device_presetloc_index, formatArgs1);
                model = new CollectionModel(-1, position + 1, 1, str, "", "");
            } else {
                model = list.get(position);
            }
            holder.tvPresetName.setText(model.getName());

            // The preview image is loaded from the model's picture path. Saved presets get the
            // default preview drawable as placeholder, and the placeholder slots do not.
            Glide.with(context)
                    .load(model.getPicPath())
                    .placeholder(model.getId() == -1 ? -1 : R.mipmap.bg_defalut_preview)
                    .dontAnimate()
                    .fitCenter()
                    .into(holder.ivPreset);

            // Saved presets show only the delete icon, and placeholder slots show only the add
            // icon.
            holder.ivPresetDelete.setVisibility(model.getId() == -1 ? View.GONE : View.VISIBLE);
            holder.ivPresetAdd.setVisibility(model.getId() == -1 ? View.VISIBLE : View.GONE);

            CollectionModel item = model;
            holder.llPreset.setOnClickListener(v -> {
                if (click != null) {
                    int presetIndex;
                    // A saved preset reports its slot number (position+1), not the preset index
                    // stored on the item.
                    if (item.getId() != -1)
                        click.select(true, item, position + 1);
                    else {
                        // Pick the first preset slot (1-6) not used yet
                        HashSet<Integer> allIndices = new HashSet<>(Arrays.asList(1, 2, 3, 4, 5, 6));
                        // Example: if the saved presets use indices 1 and 3, the set left is {2,
                        // 4, 5, 6}, and the reported index is whichever of these the set's
                        // iterator returns first.
                        for (CollectionModel preset : list) {
                            allIndices.remove(preset.getPresetIndex());
                        }
                        presetIndex = allIndices.isEmpty() ? null : allIndices.iterator().next();
                        click.select(false, item, presetIndex);
                    }
                }
            });
            holder.ivPresetDelete.setOnClickListener(v -> {
                if (click != null) {
                    // Deletion also reports the slot number position+1.
                    click.delete(item, position + 1);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Fixed at six, so any list entries after the sixth are never shown.
            return 6;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ConstraintLayout llPreset;
            RoundedImageView ivPreset;
            AppCompatTextView tvPresetName;
            AppCompatImageView ivPresetDelete, ivPresetAdd;

            public ViewHolder(View itemView) {
                super(itemView);

                llPreset = itemView.findViewById(R.id.ll_preset);
                ivPreset = itemView.findViewById(R.id.iv_preset);
                tvPresetName = itemView.findViewById(R.id.tv_preset_name);
                ivPresetDelete = itemView.findViewById(R.id.iv_preset_delete);
                ivPresetAdd = itemView.findViewById(R.id.iv_preset_add);
            }
        }

        /**
         * select receives true for a saved preset and false for an empty slot. Both methods
         * receive a preset index from 1 to 6.
         */
        public interface itemClick {
            void select(boolean isCollected, CollectionModel item, int presetIndex);

            void delete(CollectionModel item, int presetIndex);
        }
    }
}
