/*
 * RecyclerView adapter that shows each PdfForm's name in a list_item_pdf_form row and reports a
 * tap on a row's root to the AddPdfFormListener with that row's form. The list given to the
 * constructor is held by reference, so getItemCount, binding and getPdfForms all work on the
 * caller's list. Holders are inflated in onCreateViewHolder and filled in onBindViewHolder, which
 * stores the form so a later tap can pass it to the listener.
 */
package com.melvizo.fieldworkhq.workorders.add;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.domain.workorders.pdf.PdfForm;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseViewHolder;

import java.util.List;

public class AddPdfFormsAdapter extends RecyclerView.Adapter<AddPdfFormsAdapter.ViewHolder> {

    private final List<PdfForm> pdfForms;
    private final AddPdfFormsAdapter.AddPdfFormListener listener;

    public interface AddPdfFormListener {
        void onPdfFormClick(PdfForm pdfForm);
    }

    public AddPdfFormsAdapter(List<PdfForm> pdfForms, AddPdfFormListener listener) {
        this.pdfForms = pdfForms;
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        // The row id is the form's own id, not its position.
        return pdfForms.get(position).getId();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // so the row's layout params are resolved.
        View view = inflater.inflate(R.layout.list_item_pdf_form, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(pdfForms.get(position));
    }

    @Override
    public int getItemCount() {
        return pdfForms.size();
    }

    protected class ViewHolder extends BaseViewHolder<PdfForm> {

        @BindView(R.id.listItemPdfFormTvName)
        TextView tvName;
        @BindView(R.id.listItemPdfFormIvCheckMark)
        ImageView ivCheckMark;

        /**
         * Set on every bind, and holders are reused across positions, so a tap always reports the
         * form most recently bound to this row.
         */
        private PdfForm pdfForm;

        ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void bindData(PdfForm data) {
            this.pdfForm = data;
            tvName.setText(data.getName());
        }

        @OnClick(R.id.listItemPdfFormRlRoot)
        void onClick() {
            // The inner class is non-static, which lets it reach the adapter's listener.
            listener.onPdfFormClick(pdfForm);
        }
    }

    public List<PdfForm> getPdfForms() {
        return pdfForms;
    }
}
