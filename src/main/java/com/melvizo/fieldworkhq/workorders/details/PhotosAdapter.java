/*
 * Backs a RecyclerView of photo attachments; each row loads either a local image file or a remote
 * URL into its ImageView through Picasso. The adapter keeps the caller's list by reference, and
 * getPhotoAttachments returns that same list. Taps and confirmed long-press deletions go to a
 * PhotoListener. Both handlers call it directly, so setPhotoListener must run before the user can
 * interact with a row.
 */
package com.melvizo.fieldworkhq.workorders.details;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.Utils;
import com.melvizo.domain.workorders.photos.PhotoAttachment;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseViewHolder;
import com.melvizo.fieldworkhq.estimates.details.EstimatesDetailsActivity;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

public class PhotosAdapter extends RecyclerView.Adapter<PhotosAdapter.ViewHolder> {

    private PhotoListener photoListener;
    private final Activity activity;
    private final List<PhotoAttachment> items;
    private int workOrderId;
    private final RolesManager rolesManager;

    public PhotosAdapter(Activity activity, List<PhotoAttachment> items, int workOrderId,
                         RolesManager rolesManager) {
        this.activity = activity;
        this.items = items;
        this.workOrderId = workOrderId;
        this.rolesManager = rolesManager;
        // Stable ids let RecyclerView keep a row's view across data changes; getItemId derives
        // them from each attachment's id.
        setHasStableIds(true);
    }

    public void setPhotoListener(PhotoListener photoListener) {
        this.photoListener = photoListener;
    }

    public void setWorkOrderId(int workOrderId) {
        this.workOrderId = workOrderId;
    }

    public int getWorkOrderId() {
        return workOrderId;
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getId().intValue();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_photo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<PhotoAttachment> getPhotoAttachments() {
        return items;
    }


    protected class ViewHolder extends BaseViewHolder<PhotoAttachment> {

        @BindView(R.id.listItemPhotoIvPhoto)
        ImageView ivPhoto;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void bindData(PhotoAttachment data) {
            // A non-empty local path takes priority over the attachment URL.
            if (!Utils.isEmpty(data.getLocalPhotoPath())) {
                Picasso.get()
                        .load(new File(data.getLocalPhotoPath()))
                        .fit()
                        .centerCrop()
                        .into(ivPhoto);
            } else {
                // Stops any earlier request still aimed at this recycled ImageView before the
                // remote load starts; only this branch shows a placeholder while downloading.
                Picasso.get().cancelRequest(ivPhoto);
                Picasso.get()
                        .load(data.getAttachmentUrl())
                        .placeholder(R.drawable.ic_image_placeholder)
                        .fit()
                        .centerCrop()
                        .into(ivPhoto);
            }
        }

        @OnClick(R.id.listItemPhotoIvPhoto)
        void onPhotoClick() {
            // The position is -1 while the adapter is updating and can exceed the list if it
            // shrank; both cases drop the tap.
            int position = getBindingAdapterPosition();
            if (items == null || items.isEmpty() || position >= items.size() || position <= -1) {
                return;
            }
            photoListener.onPhotoItemClick(items.get(position), position);
        }

        @OnLongClick(R.id.listItemPhotoIvPhoto)
        boolean onDeleteClick() {
            // Long-press deletion is refused, returning false, when there is no activity or list,
            // when the host is WorkOrderDetailsActivity or EstimatesDetailsActivity, or when the
            // user's role may not add data.
            if ((activity == null || items == null || items.isEmpty() || activity instanceof WorkOrderDetailsActivity || activity instanceof EstimatesDetailsActivity || rolesManager.isUserNotAllowedToAddData())) {
                return false;
            }
            new AlertDialog.Builder(activity)
                    .setTitle(activity.getString(R.string.delete))
                    .setMessage(R.string.delete_photo)
                    .setPositiveButton(R.string.yes, (dialog, which) -> {
                        // Read when Yes is pressed, not at long-press time, so it reflects list
                        // changes made while the dialog was open; a negative value means the row
                        // is gone and nothing is reported.
                        int position = getBindingAdapterPosition();
                        if (position >= 0) {
                            photoListener.onDeletePhotoClick(items.get(position), position);
                        }
                    })
                    .setNegativeButton(R.string.no, null)
                    .show();
            // Consumes the long press once the dialog is shown.
            return true;
        }
    }

    /**
     * The adapter only reports the item and its position; it never removes items itself.
     */
    public interface PhotoListener {
        void onPhotoItemClick(PhotoAttachment item, int position);

        void onDeletePhotoClick(PhotoAttachment item, int position);
    }
}
