/*
 * Moves letters between two RecyclerViews, a scrambled list and an actual-word list, by drag and
 * drop. On a drop, the target list and slot come from the view the drop landed on, and the source
 * list comes from the dragged view's grandparent. A string moves only into an empty slot, which is
 * " " in the scrambled list and "*" in the actual list. The source slot is then cleared with its
 * own list's marker. Once the actual list holds no "*", its entries are joined and passed to the
 * callback as the built word.
 */
package com.quavofen.jumbleword.util;

import android.view.DragEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavofen.jumbleword.R;
import com.quavofen.jumbleword.views.adapters.ActualWordsAdapter;
import com.quavofen.jumbleword.views.adapters.ScrambleWordsAdapter;
import com.quavofen.jumbleword.views.interfaces.ActualWordCallBack;

import java.util.List;

public class DragListener implements View.OnDragListener {

    /**
     * Holds the state of the current drag for this listener: cleared at drag start, set on a drop,
     * and read to decide whether the dragged view is shown again.
     */
    private boolean isDropped = false;
    private ActualWordCallBack listener;
    public DragListener(ActualWordCallBack listener)
    {
        this.listener=listener;
    }
    @Override
    public boolean onDrag(View v, DragEvent event) {

        // Resetting at each drag start keeps an earlier drop from stopping the dragged view being
        // restored in this drag.
        if (event.getAction() == DragEvent.ACTION_DRAG_STARTED) {
            isDropped = false;
        }

        if (event.getAction() == DragEvent.ACTION_DROP) {
            isDropped = true;
            // The local state is the dragged item view, supplied when the drag was started.
            View view = (View) event.getLocalState();
            RecyclerView dropTarget=null;
            // Stays -1 when the drop lands on a list's background instead of a cell; the move
            // methods then skip the move and only refresh.
            int position=-1;
            if(v.getId()==R.id.recycler_view_scrambled_words)
            {
                dropTarget = (RecyclerView) v.getRootView().findViewById(R.id.recycler_view_scrambled_words);
            }
            else if(v.getId()==R.id.recycler_view_actual_words)
            {
                dropTarget = (RecyclerView) v.getRootView().findViewById(R.id.recycler_view_actual_words);
            }
            else if(v.getId() == R.id.img_scrambled_word || v.getId() == R.id.img_actual_word)
            {
                // A cell image's parent's parent is the RecyclerView, and its tag holds the cell's
                // position in the adapter list.
                dropTarget = (RecyclerView) v.getParent().getParent();
                position = (int) v.getTag();
            }

            if(view!=null && dropTarget!=null)
            {
                RecyclerView source_layout = (RecyclerView) view.getParent().getParent();
                // Only moves across lists are handled; a drop within the same list changes
                // nothing.
                if((source_layout.getAdapter() instanceof ScrambleWordsAdapter) && (dropTarget.getAdapter() instanceof ActualWordsAdapter))
                {
                    dragFromScrambleDropToActual(source_layout,view,dropTarget,position);
                }
                else if(source_layout.getAdapter() instanceof ActualWordsAdapter && dropTarget.getAdapter() instanceof ScrambleWordsAdapter)
                {
                    dragFromActualDropToScramble(source_layout,view,dropTarget,position);
                }
            }
        }
        // This runs on every event, not only when the drag ends: until this listener sees a drop,
        // the dragged view is set visible.
        if (!isDropped && event.getLocalState() != null) {
            ((View) event.getLocalState()).setVisibility(View.VISIBLE);
        }
        // Returning true for every event, including drag start, keeps this view receiving the rest
        // of the drag, the drop among them.
        return true;
    }

    private void dragFromActualDropToScramble(RecyclerView source, View viewSource, RecyclerView target, int positionTarget)
    {
        ActualWordsAdapter adapterSource = (ActualWordsAdapter) source.getAdapter();
        ScrambleWordsAdapter adapterTarget = (ScrambleWordsAdapter) target.getAdapter();
        int positionSource = (int) viewSource.getTag();
        int sourceId = source.getId();
        String item = adapterSource.getList().get(positionSource);

        List<String>listSource = adapterSource.getList();
        List<String>listTarget = adapterTarget.getList();

        // A negative position means no cell was hit, so nothing moves.
        if(positionTarget>=0)
        {
            String itemTarget = listTarget.get(positionTarget);
            // An occupied scrambled slot refuses the letter, so no letter is overwritten or lost.
            if(itemTarget==null || itemTarget.isEmpty() || itemTarget.equals(" "))
            {
                // The item was read at the source position before this reset, so clearing the
                // source first does not lose it.
                resetElementOnActualAdapter(listSource,adapterSource,positionSource);
                listTarget.set(positionTarget,item);
            }

        }
        // The target is refreshed even when the drop was refused.
        adapterTarget.updateList(listTarget);
        adapterTarget.notifyDataSetChanged();
    }

    private void resetElementOnActualAdapter(List<String>listSource,ActualWordsAdapter adapterSource,int positionSource)
    {
        // "*" marks an empty actual slot; it lets a later drop fill the slot and keeps the word
        // from counting as complete.
        listSource.set(positionSource,"*");
        adapterSource.updateList(listSource);
        adapterSource.notifyDataSetChanged();

    }

    private void dragFromScrambleDropToActual(RecyclerView source, View viewSource, RecyclerView target, int positionTarget) {
        ScrambleWordsAdapter adapterSource = (ScrambleWordsAdapter) source.getAdapter();
        int positionSource = (int)viewSource.getTag();
        int sourceId = source.getId();
        String item = adapterSource.getList().get(positionSource);
        List<String>listSource = adapterSource.getList();
        ActualWordsAdapter adapterTarget = (ActualWordsAdapter) target.getAdapter();
        List<String>listTarget = adapterTarget.getList();
        if(positionTarget>=0)
        {
            String itemTarget = listTarget.get(positionTarget);
            if(itemTarget==null || itemTarget.isEmpty() || itemTarget.equals("*"))
            {
                resetElementOnScramble(listSource,adapterSource,positionSource);
                listTarget.set(positionTarget,item);
            }

        }
        // The word counts as complete once no "*" remains, e.g. ["C","A","*"] with "T" dropped on
        // slot 2 gives ["C","A","T"] and sends "CAT". This check runs after every drop into the
        // actual list, so a refused drop onto a full list sends the word again.
        if(!listTarget.contains("*"))
        {
            StringBuilder newStr = new StringBuilder();
            for(int i=0;i<listTarget.size();i++)
            {
                newStr.append(listTarget.get(i));
            }
            if(listener != null)
            listener.actualWords(newStr.toString());

        }
        adapterTarget.updateList(listTarget);
        adapterTarget.notifyDataSetChanged();
    }

    private void resetElementOnScramble(List<String>listSource,ScrambleWordsAdapter adapterSource,int positionSource)
    {
        // " " marks an empty scrambled slot, the only value a drop from the actual list may fill.
        listSource.set(positionSource," ");
        adapterSource.updateList(listSource);
        adapterSource.notifyDataSetChanged();

    }
}
