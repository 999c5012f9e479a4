/*
 * Collects feedback text and up to four images picked from the system photo picker. The images sit
 * in a horizontal list backed by pics, whose null entries stand for the "add" tile. addPic
 * remembers the tapped slot and launches the picker. The picker result is decoded with Glide and
 * written into that slot, and deletePic removes a slot while keeping an add tile at the end.
 * Submitting needs non-empty text, then shows a success toast and closes the screen one second
 * later.
 */
package com.lorvelin.sulink.activity.my;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.base.BaseAdapter;
import com.lorvelin.sulink.base.BaseHolder;
import com.lorvelin.sulink.customView.Dialog_Loading;
import com.lorvelin.sulink.databinding.ActFeedbackBinding;
import com.lorvelin.sulink.databinding.ItemFeedpicBinding;
import com.lorvelin.sulink.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

public class act_feedback extends BaseActivity<ActFeedbackBinding> {
    /**
     * Picked images in display order; a null entry is the add tile, and after the first pick it is
     * always the last entry, until a fourth image fills slot 3.
     */
    ArrayList<Bitmap> pics;
    private Dialog_Loading loading;
    private BaseAdapter<Bitmap, ItemFeedpicBinding> adapater;
    /**
     * Index of the slot the user tapped, stored by addPic and read when the picker returns; only
     * one pick can be pending at a time.
     */
    int position;
    /**
     * Picker launcher; it must be registered during setup, because registerForActivityResult has
     * to run before the activity reaches STARTED.
     */
    private ActivityResultLauncher<PickVisualMediaRequest> pickMediaLauncher;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    protected void DestroyEvent() {
        // Hides the soft keyboard for both text fields before the screen goes away.
        SysUtils.hideSoftKeyboard(this, viewBinding.etFeedback, viewBinding.etFeedbackPhone);
    }

    @Override
    protected void ResumeEvent() {

    }

    @Override
    public void initData() {
        ViewGroup.LayoutParams lp = viewBinding.feedbackTop.topArea.getLayoutParams();
        lp.height = SysUtils.getStatusBarHeight(this);
        viewBinding.feedbackTop.tvTitle.setText(getString(R.string.my_feedback));
        viewBinding.feedbackTop.imgBack.setOnClickListener(v -> {
            finish();
        });
        pics = new ArrayList<>();
        // The list starts with a single null so the add tile is visible before any image is
        // chosen.
        pics.add(null);

        loading = new Dialog_Loading(act_feedback.this, getString(R.string.str_uploading));
        // The feedback field is given 200 and the phone field 30; the counter text below shows the
        // feedback length out of 200.
        SysUtils.setEditTextInhibitSpace(viewBinding.etFeedback, 200);
        SysUtils.setEditTextInhibitSpace(viewBinding.etFeedbackPhone, 30);

        viewBinding.etFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Refreshed after every edit, e.g. 12 characters show as "12/200".
                viewBinding.tvFeedbackCount.setText(s.toString().length() + "/200");
            }
        });

        viewBinding.tvSubmit.setOnClickListener(v -> {
            // Only the feedback text is required; the phone field and images may be left empty.
            if(TextUtils.isEmpty(viewBinding.etFeedback.getText().toString()))
            {
                SysUtils.showToast(act_feedback.this, getString(R.string.notEmpty), Toast.LENGTH_LONG);
                return;
            }

            // The dialog is only shown while the activity is alive and it is not already showing.
            if(loading != null && !loading.isShowing() && !isFinishing() && !isDestroyed())
                loading.show();

            // Null entries are skipped, so the add tile never counts as an image.
            List<Bitmap> picList = new ArrayList<>();
            for (Bitmap bitmap : pics) {
                if (bitmap != null)
                    picList.add(bitmap);
            }
            loading.dismiss();
            SysUtils.showToast(act_feedback.this, getString(R.string.success), Toast.LENGTH_LONG);
            // Finishing is delayed one second so the success toast is seen before the screen
            // closes.
            viewBinding.feedbackTop.tvTitle.postDelayed(() -> finish(), 1000);
        });

        // Each row binds a bitmap from pics, and a null bitmap draws the add tile.
        adapater = new BaseAdapter<Bitmap, ItemFeedpicBinding>(pics) {
            @Override
            protected ItemFeedpicBinding onBindingView(ViewGroup parent) {
                return ItemFeedpicBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            protected void onBindingData(BaseHolder<ItemFeedpicBinding> holder, Bitmap bitmap, int position) {
                RequestBuilder requestBuilder;
                // Glide is also asked to load null for the add tile, and fitCenter keeps each
                // image's aspect ratio inside the view.
                requestBuilder = Glide.with(act_feedback.this).load(bitmap).dontAnimate();
                ((RequestBuilder) requestBuilder.fitCenter()).into(holder.getViewBinding().ivFeedpic);
                // For the add tile the delete icon is INVISIBLE, which keeps its space, while on
                // an image the add icon is GONE.
                holder.getViewBinding().ivFeedpicDelete.setVisibility(bitmap == null ? View.INVISIBLE : View.VISIBLE);
                holder.getViewBinding().ivFeedpicAdd.setVisibility(bitmap != null ? View.GONE : View.VISIBLE);

                // Only the add tile opens the picker; tapping an image does nothing.
                holder.getViewBinding().llFeedpic.setOnClickListener(v -> {
                    if (bitmap == null)
                        addPic(position);
                });
                holder.getViewBinding().ivFeedpicDelete.setOnClickListener(v -> {
                    deletePic(position);
                });
            }
        };
        viewBinding.rvFeedbackPic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        viewBinding.rvFeedbackPic.setAdapter(adapater);

        // A null uri means the user closed the picker without choosing, which is only logged.
        pickMediaLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
            if (uri != null) {
                Glide.with(this)
                        .asBitmap()
                        .load(uri)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // Below slot 3 the image is inserted, pushing the add tile right,
                                // e.g. [null] with position 0 becomes [bmp, null]; at slot 3 the
                                // add tile itself is replaced, so [b0, b1, b2, null] becomes four
                                // images with no add tile.
                                if(position>=3)pics.set(position,resource);
                                else pics.add(position, resource);
                                adapater.notifyDataSetChanged();
                                Log.d("PhotoPicker", "Selected URI: " + uri);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });

            } else {
                Log.d("PhotoPicker", "未选择任何照片");
            }
        });
    }

    /**
     * Removes the image at position and makes sure an add tile is still at the end.
     */
    private void deletePic(int position) {
        // With one entry left, that slot is cleared to null instead of removed, so the list never
        // becomes empty.
        if (pics.size() <= 1) {
            pics.set(0, null);
        } else {
            pics.remove(position);
            // Example: deleting index 1 from [b0, b1, b2, b3] gives [b0, b2, b3], and a null is
            // added to bring back the add tile; deleting from [b0, null] leaves [null] with no
            // extra null added.
            if (pics.get(pics.size() - 1) != null)
                pics.add(null);
        }
        adapater.notifyDataSetChanged();
    }

    /**
     * The slot index is saved first because the picker's result callback receives only the uri.
     */
    private void addPic(int position) {
        this.position = position;
        pickMediaLauncher.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build());
    }
}
