/*
 * Shows a list of graphs in a RecyclerView and puts a check on the row whose id matches graphId.
 * Tapping a row opens a two-option dialog. The first option makes that graph the selected one,
 * redraws the list and reports the graph through GraphListener.onGraphUseClick. The second option
 * reports it through onGraphEditClick without changing the selection. The list passed to the
 * constructor is kept, and getGraphs returns the same object.
 */
package com.melvizo.fieldworkhq.agreements.graphs;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.domain.customers.graph.Graph;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseViewHolder;

import java.util.List;

public class GraphsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity activity;
    private final List<Graph> graphs;
    private final GraphListener graphListener;
    /**
     * Id of the graph marked as chosen. When it is null, no row gets its check visibility set. It
     * changes only when the user picks the first dialog option.
     */
    private Integer graphId;

    public GraphsAdapter(Activity activity, List<Graph> graphs, GraphListener graphListener,
                         Integer graphId) {
        this.activity = activity;
        this.graphs = graphs;
        this.graphListener = graphListener;
        this.graphId = graphId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row is a GraphsViewHolder. That is why onBindViewHolder can cast without checking
        // and getItemViewType returns a single constant.
        return new GraphsViewHolder(LayoutInflater
                .from(parent.getContext()).inflate(
                        R.layout.list_item_graph, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((GraphsViewHolder) holder).bindData(graphs.get(position));
    }

    @Override
    public int getItemCount() {
        return graphs.size();
    }

    public List<Graph> getGraphs() {
        return graphs;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    class GraphsViewHolder extends ViewHolder {

        @BindView(R.id.listItemGraphIvRight)
        ImageView ivRightArrow;

        GraphsViewHolder(View itemView) {
            super(itemView);
        }

        @OnClick(R.id.listItemGraphRlRoot)
        public void onItemClick() {

            CharSequence[] options = new CharSequence[2];
            options[0] = activity.getString(R.string.use_diagram_in_agreement);
            options[1] = activity.getString(R.string.edit_graph);

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setCancelable(true);
            builder.setTitle(R.string.select_your_option);

            // i is the index of the tapped option: 0 is the use option, and any other index is the
            // edit option.
            builder.setItems(options, (di, i) -> {
                if (i == 0) {
                    Graph graph = graphs.get(getBindingAdapterPosition());
                    // graphId is updated before notifyDataSetChanged so that the rebinding rows
                    // compare against the new id. For example, picking the graph with id 7 shows
                    // the check only on that row and hides it on the row that was marked before.
                    graphId = graph.getId();
                    notifyDataSetChanged();
                    graphListener.onGraphUseClick(graph);

                } else {
                    graphListener.onGraphEditClick(graphs.get(getBindingAdapterPosition()));
                }
            });

            builder.show();
        }
    }

    protected class ViewHolder extends BaseViewHolder<Graph> {

        @BindView(R.id.listItemGraphIvCheck)
        ImageView ivCheck;

        @BindView(R.id.listItemGraphTvName)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bindData(Graph graph) {
            tvName.setText(graph.getName());

            // With no graphId, the check visibility is left as the layout or an earlier binding
            // set it.
            if (graphId != null) {
                if (graph.getId() == graphId.intValue()) {
                    ivCheck.setVisibility(View.VISIBLE);
                } else {
                    ivCheck.setVisibility(View.INVISIBLE);
                }
            }

        }
    }

    public interface GraphListener {

        void onGraphEditClick(Graph graph);
        void onGraphUseClick(Graph graph);
    }
}
