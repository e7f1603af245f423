/*
 * Shows a list of Note objects in a RecyclerView, one row per note with its body, creation date
 * and an attachment icon, and reports row clicks to a NotesAdapterListener by position. The
 * adapter keeps and exposes the exact list it was given, so a caller can append more notes through
 * getNotes and then call notifyDataSetChanged. Stable ids come from each note's id.
 */
package com.melvizo.fieldworkhq.notes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.data.utils.DateTimeUtils;
import com.melvizo.domain.notes.Note;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseViewHolder;

import java.util.List;

public class NotesAdapter extends RecyclerView.Adapter<NotesAdapter.ViewHolder> {

    private final List<Note> note;
    private NotesAdapterListener listener;

    public NotesAdapter(List<Note> note) {
        this.note = note;
        // Stable ids require getItemId to return a distinct value for each note in the list.
        setHasStableIds(true);
    }

    public void setListener(NotesAdapterListener clickCommunicator) {
        this.listener = clickCommunicator;
    }

    public List<Note> getNotes() {
        return note;
    }

    @Override
    public long getItemId(int position) {
        // The note's id serves as the stable id, letting RecyclerView keep rows matched to notes
        // across notifyDataSetChanged.
        return note.get(position).getId();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_notes, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(note.get(position));
    }

    @Override
    public int getItemCount() {
        return note.size();
    }

    protected class ViewHolder extends BaseViewHolder<Note> {

        @BindView(R.id.listItemNoteTvDate)
        TextView tvDate;
        @BindView(R.id.listItemNoteTvName)
        TextView tvName;
        @BindView(R.id.listItemNoteIvAttachment)
        ImageView ivAttachment;

        ViewHolder(View view) {
            super(view);
        }

        @OnClick(R.id.listItemRlNoteRoot)
        public void onItemClick() {
            // Reports the position within this adapter at click time. A row without a position
            // (removed, or the list is being updated) reports nothing.
            int position = getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION)
                listener.onAdapterClick(position);
        }

        @Override
        protected void bindData(Note data) {
            tvName.setText(data.getBody());
            // The stored creation time is an ISO 8601 string, which DateTimeUtils converts for
            // display.
            tvDate.setText(DateTimeUtils.convertIso8601DateTimeToUserDate(data.getCreatedAt()));
            // The icon shows only when the note has an attachment content type. Visibility is set
            // in both branches because a recycled holder may still show the state of a previous
            // note.
            if (data.getAttachmentContentType() == null)
                ivAttachment.setVisibility(View.GONE);
            else
                ivAttachment.setVisibility(View.VISIBLE);
        }
    }

    public interface NotesAdapterListener {
        void onAdapterClick(int position);
    }
}
