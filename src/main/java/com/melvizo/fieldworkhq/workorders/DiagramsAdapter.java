/*
 * Feeds a RecyclerView one row per Graph, inflating list_item_graph for each row and putting the
 * graph's name in its TextView. The adapter keeps the caller's list itself, so that list's size
 * and contents decide the rows.
 */
package com.melvizo.fieldworkhq.workorders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvizo.domain.customers.graph.Graph;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseViewHolder;

import java.util.List;

/**
 * Lists a service location's diagrams by name, read-only.
 */
public class DiagramsAdapter extends RecyclerView.Adapter<DiagramsAdapter.ViewHolder> {

    /**
     * Assigned, not copied. Later changes to the list show only once the RecyclerView is told to
     * refresh.
     */
    private final List<Graph> graphs;

    public DiagramsAdapter(List<Graph> graphs) {
        this.graphs = graphs;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false, the RecyclerView adds the row itself, but the parent's layout
        // params still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_graph, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(graphs.get(position));
    }

    @Override
    public int getItemCount() {
        return graphs.size();
    }

    protected class ViewHolder extends BaseViewHolder<Graph> {

        @BindView(R.id.listItemGraphTvName)
        TextView tvName;

        ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void bindData(Graph graph) {
            // Called from onBindViewHolder for each position, so a reused row gets its text
            // replaced.
            tvName.setText(graph.getName());
        }
    }
}
