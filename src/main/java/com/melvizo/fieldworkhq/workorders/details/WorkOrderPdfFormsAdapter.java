/*
 * Lists a work order's PDF forms and pairs each form with an attachment whose pdfFormId equals the
 * form's id. When a row has an attachment, it shows a check mark, a tap opens the attachment, and
 * a long press asks to delete it. Without an attachment, a tap opens the form and a long press
 * asks to delete the form. Every row action goes through findAttachment against the shared
 * attachments list.
 */
package com.melvizo.fieldworkhq.workorders.details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.melvizo.domain.workorders.pdf.Attachment;
import com.melvizo.domain.workorders.pdf.WorkOrderPdfForm;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseViewHolder;

import java.util.List;

public class WorkOrderPdfFormsAdapter extends RecyclerView.Adapter<WorkOrderPdfFormsAdapter.ViewHolder> {

    private final List<WorkOrderPdfForm> items;

    /**
     * May be null, in which case findAttachment finds nothing and no row shows a check mark.
     */
    private final List<Attachment> attachments;
    private final PdfFormsListener listener;

    public WorkOrderPdfFormsAdapter(List<WorkOrderPdfForm> pdfForms, List<Attachment> attachments, PdfFormsListener listener) {
        this.items = pdfForms;
        this.attachments = attachments;
        this.listener = listener;
    }

    public List<WorkOrderPdfForm> getItems() {
        return items;
    }

    /**
     * RecyclerView uses this id only when stable ids are enabled on the adapter.
     */
    @Override
    public long getItemId(int position) {
        return items.get(position).getId();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_pdf_form, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<WorkOrderPdfForm> getPdfForms() {
        return items;
    }

    public interface PdfFormsListener {
        void onPdfFormClick(WorkOrderPdfForm pdfForm);

        void onPdfAttachmentClick(Attachment attachment);

        void onDeletePdfClick(int workOrderPdfFormId, int position, WorkOrderPdfForm workOrderPdfForm);

        void onDeleteAttachmentClick(int workOrderPdfFormId, int position, Attachment attachment, WorkOrderPdfForm workOrderPdfForm);
    }

    protected class ViewHolder extends BaseViewHolder<WorkOrderPdfForm> {

        /**
         * The bound form is remembered so the click handlers act on the row's own form without
         * indexing the list again.
         */
        private WorkOrderPdfForm pdfForm;

        @BindView(R.id.listItemPdfFormTvName)
        TextView tvName;

        @BindView(R.id.listItemPdfFormIvCheckMark)
        ImageView ivCheckMark;

        ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void bindData(WorkOrderPdfForm item) {
            pdfForm = item;
            tvName.setText(item.getName());

            // Example: a form with id 12 shows the mark when any attachment has pdfFormId 12.
            if (findAttachment(item) != null) {
                ivCheckMark.setVisibility(View.VISIBLE);
            } else {
                ivCheckMark.setVisibility(View.GONE);
            }
        }

        @OnClick(R.id.listItemPdfFormRlRoot)
        void onClick() {
            // The attachment is looked up again at tap time, so a change in the attachments list
            // after binding is reflected here even if the check mark is stale.
            Attachment attachment = findAttachment(pdfForm);
            if (attachment != null) {
                listener.onPdfAttachmentClick(attachment);
            } else {
                listener.onPdfFormClick(pdfForm);
            }
        }

        @OnLongClick
        boolean onDeleteClick() {
            if (listener != null) {
                Attachment attachment = findAttachment(pdfForm);
                if (attachment != null) {
                    // Both the workOrderPdfFormId and the adapter position are passed, so the
                    // receiver can delete on its side and update this row.
                    listener.onDeleteAttachmentClick(pdfForm.getWorkOrderPdfFormId(), getBindingAdapterPosition(), attachment, pdfForm);
                } else {
                    listener.onDeletePdfClick(pdfForm.getWorkOrderPdfFormId(), getBindingAdapterPosition(), pdfForm);
                }
            }
            // The long press is always reported as consumed, even when there is no listener.
            return true;
        }
    }

    /**
     * Linear search where the first match wins. Example: for a form with id 12 and attachments
     * with pdfFormId 7, 12 and 12, the second attachment is returned.
     */
    private Attachment findAttachment(WorkOrderPdfForm workOrderPdfForm) {
        if (attachments != null && workOrderPdfForm != null) {
            for (Attachment attachment : attachments) {
                if ((workOrderPdfForm.getId().intValue() == attachment.getPdfFormId())) {
                    return attachment;
                }
            }
        }
        return null;
    }
}
