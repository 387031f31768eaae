/*
 * Shows a fixed list of four cards whose position equals their view type: an invisible placeholder
 * header, a details card with two totals, a date card and a tip card. Data given to setViewData is
 * stored and pushed into the details and date holders if they exist; holders created later pull
 * the stored data as onCreateViewHolder builds them. onBindViewHolder does nothing, so card
 * content changes only through setViewData. The activity is held weakly and may be gone when
 * holders are created, in which case they receive null.
 */
package com.q.qnqlds.view.recycle.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.q.qnqlds.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;

public class ChargeRecyclerViewAdapter extends RecyclerView.Adapter {

  private WeakReference<Activity> activityReference;
  /**
   * Most recently created holder of each kind; only these receive setViewData updates.
   */
  private DateViewHolder chargeDateViewHolder;
  private DetailsViewHolder chargeDetailsViewHolder;

  private long totalValue, lastValue;
  private ArrayList records;
  private ArrayList dates;

  public ChargeRecyclerViewAdapter(Activity activity) {
    this.activityReference = new WeakReference<>(activity);
  }


  /**
    * 设置充电相关数据
     */
  public void setViewData(long tValue,long lValue,ArrayList chargeRecords,ArrayList date){
      // Stores everything first so holders created afterwards can be filled from these fields.
      this.totalValue = tValue;
      this.lastValue = lValue;
      this.records = chargeRecords;
      this.dates = date;

      // Either holder may not exist yet when data arrives; the stored fields cover that case.
      if (chargeDetailsViewHolder != null){
          this.chargeDetailsViewHolder.bindTotals(tValue,lValue);
      }

      if (chargeDateViewHolder != null){
          this.chargeDateViewHolder.updateRecords(chargeRecords,dates);
      }
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

  }

  @Override
  public int getItemViewType(int position) {
    // Positions 0 to 3 map to types 0 to 3; any other position falls back to the placeholder type.
    switch (position) {
      case 0:
        return 0;
      case 1:
        return 1;
      case 2:
        return 2;
      case 3:
        return 3;
    }
    return 0;
  }

  @Override
  public int getItemCount() {
    return 4;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {//创建ViewHolder
    View view;
    if (viewType == 0) {
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_empty_header, parent, false);
      // The placeholder is inflated but hidden, keeping its space at the top while drawing
      // nothing.
      view.setVisibility(View.INVISIBLE);
      return new EmptyViewHolder(view);
    }else if (viewType == 1) {
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.charge_fragment_charge_details_card, parent, false);
      chargeDetailsViewHolder = new DetailsViewHolder(view,activityReference.get());
      // A non-null records list shows data has already arrived; re-running setViewData fills the
      // new holder from the stored fields.
      if (records != null) {
          setViewData(totalValue,lastValue,records,dates);
      }
      return chargeDetailsViewHolder;
    }else if (viewType == 2) {
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.charge_fragment_date_card, parent, false);
        chargeDateViewHolder = new DateViewHolder(view);
        chargeDateViewHolder.bindActivity(activityReference.get());
      if (records != null) {
          setViewData(totalValue,lastValue,records,dates);
      }
      return  chargeDateViewHolder;
    }else if (viewType == 3) {
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.charge_fragment_charge_tip_card, parent, false);
      return new TipViewHolder(view,activityReference.get());
    }
    return null;
  }


  private class DetailsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

    public TextView  firstText;
    public TextView  secondText;
    public TextView  thirdText;
    public long totalValue;
    public long lastValue;
    public WeakReference activityRef;

      public DetailsViewHolder(View v,Activity act) {
      super(v);
      firstText = v.findViewById(R.id.first_text);
      secondText = v.findViewById(R.id.second_text);
      thirdText = v.findViewById(R.id.third_text);

      if (act != null )
        this.activityRef = new WeakReference(act);
    }

    @Override
    public void onClick(View pView) {
      if (this.activityRef != null)
        this.activityRef.get();
    }

      /**
       * Writes both totals as plain decimal strings, while the third text always shows 0; text
       * views missing from the layout are skipped.
       */
      private void bindTotals(long tValue,long lValue){
        this.totalValue = tValue;
        this.lastValue  = lValue;

        if (this.firstText != null){
          this.firstText.setText(String.valueOf(tValue));
        }
        if (this.secondText != null){
          this.secondText.setText(String.valueOf(lValue));
        }
        if (this.thirdText != null){
          this.thirdText.setText(String.valueOf(0));
        }
      }
  }

  /**
    * 不可见的占位头部
     */
  private class EmptyViewHolder extends RecyclerView.ViewHolder {

    public EmptyViewHolder(View v) {
      super(v);
    }
  }

  private class TipViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public WeakReference activityRef;

    public TipViewHolder(View v,Activity act) {
      super(v);

      if (act != null ) {
        this.activityRef = new WeakReference(act);
      }

      // The tip layout must contain R.id.charge_tip_card; this holder handles clicks on it.
      View tipCard = v.findViewById(R.id.charge_tip_card);
      tipCard.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
      if (this.activityRef != null)
        this.activityRef.get();
    }
  }

  private class DateViewHolder extends RecyclerView.ViewHolder{

    public Fragment fragment;
    public WeakReference activityRef;
      public DateViewHolder(View v) {
      super(v);
    }

      private void updateRecords(ArrayList records,ArrayList dates) {
      }

      /**
       * Calendar.MONTH counts from 0, hence the + 1; the parts are joined by hyphens with no zero
       * padding, so single-digit months and days print as one digit.
       */
      public final String formatDate(Calendar calendar){
              int year = calendar.get(Calendar.YEAR);
              int month = calendar.get(Calendar.MONTH) + 1;//0-11
              int day = calendar.get(Calendar.DAY_OF_MONTH);
              return String.format("%d-%d-%d", year,month,day);
          }
      

      public WeakReference getActivityRef(DateViewHolder holder){
          return holder.activityRef;
      }

      /**
       * Keeps only a weak reference; a null activity leaves activityRef unset.
       */
      public void bindActivity(final Activity activity){
        if (activity != null) {
          this.activityRef = new WeakReference(activity);
          if (activity instanceof FragmentActivity){

          }
        }
      }
  }
}
