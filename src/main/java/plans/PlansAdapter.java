package plans;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.R;
import com.welririo.ateia.data.model.plans.Plan;

import java.util.List;

import app.listeners2.PlanClickListener;
import session.AppSession;

/**
 * The subscription plans of the plans sheet (home drawer and settings), side by side. The sheet
 * assigns plans and session directly; a tap on a plan starts its payment through PlanClickListener,
 * which picks the payment screen from the session's payment method.
 */
public class PlansAdapter extends RecyclerView.Adapter<PlansAdapter.PlanHolder> {

    public List<Plan> plans;
    public AppSession session;

    @Override
    public int getItemCount() {
        // No list yet counts as empty.
        return plans != null ? plans.size() : 0;
    }

    @NonNull
    @Override
    public PlanHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlanHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plan, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PlanHolder holder, int position) {
        Plan plan = plans.get(position);
        holder.name.setText(plan.getName());
        holder.description.setText(plan.getDescription());
        holder.price.setText(plan.getPrice() + " " + plan.getCurrency());
        // Any type other than 0 is the plan branch: data is the context, extra the plan.
        holder.itemView.setOnClickListener(new PlanClickListener(holder, holder.itemView.getContext(), plan, 1));
    }

    /** One plan's views; outer gives the click its adapter (and so the session). */
    public final class PlanHolder extends RecyclerView.ViewHolder {
        public final PlansAdapter outer = PlansAdapter.this;
        public final TextView name;
        public final TextView description;
        public final TextView price;

        public PlanHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.plan_name);
            description = itemView.findViewById(R.id.plan_description);
            price = itemView.findViewById(R.id.plan_price);
        }
    }
}
