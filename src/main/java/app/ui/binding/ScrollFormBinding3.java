/*
 * Binds the job information form inflated from R.layout.fragment_job_info: a NestedScrollView root
 * with a card, a list, two buttons, six text inputs, six pickers, a group and an inner scroll
 * view. inflate creates the root, attaches it when asked and passes it to bind. bind fetches each
 * of the eighteen children through find, which throws on the first absent id. The constructor only
 * stores references, so every presence check happens in find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvevan.app.R;
import com.pelvevan.app.common.views.AppEditText;
import com.pelvevan.app.common.views.StateButton;
import com.pelvevan.featurecommon.view.CommonPickerField;

/**
 * Scroll form binding.
 */
public final class ScrollFormBinding3 implements ViewBinding {
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StateButton firstButton;

    @NonNull
    public final StateButton secondButton;

    @NonNull
    public final AppEditText input1;

    @NonNull
    public final AppEditText input2;

    @NonNull
    public final CommonPickerField picker1;

    @NonNull
    public final AppEditText input3;

    @NonNull
    public final AppEditText input4;

    @NonNull
    public final AppEditText input5;

    @NonNull
    public final AppEditText input6;

    @NonNull
    public final CommonPickerField picker2;

    @NonNull
    public final CommonPickerField picker3;

    @NonNull
    public final CommonPickerField picker4;

    @NonNull
    public final CommonPickerField picker5;

    @NonNull
    public final CommonPickerField picker6;

    @NonNull
    public final Group group;

    @NonNull
    public final NestedScrollView innerScrollView;

    /**
     * Parameters of the same type come in runs; for example input3 to input6 are four AppEditText
     * in a row and picker2 to picker6 are five pickers, so the compiler will not catch a swap
     * within a run. bind passes them in declared order.
     */
    public ScrollFormBinding3(@NonNull NestedScrollView scrollView, @NonNull CardView cardView, @NonNull RecyclerView recyclerView,
                              @NonNull StateButton firstButton, @NonNull StateButton secondButton, @NonNull AppEditText input1,
                              @NonNull AppEditText input2, @NonNull CommonPickerField picker1, @NonNull AppEditText input3,
                              @NonNull AppEditText input4, @NonNull AppEditText input5, @NonNull AppEditText input6,
                              @NonNull CommonPickerField picker2, @NonNull CommonPickerField picker3,
                              @NonNull CommonPickerField picker4, @NonNull CommonPickerField picker5,
                              @NonNull CommonPickerField picker6, @NonNull Group group, @NonNull NestedScrollView innerScrollView) {
        this.scrollView = scrollView;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.input1 = input1;
        this.input2 = input2;
        this.picker1 = picker1;
        this.input3 = input3;
        this.input4 = input4;
        this.input5 = input5;
        this.input6 = input6;
        this.picker2 = picker2;
        this.picker3 = picker3;
        this.picker4 = picker4;
        this.picker5 = picker5;
        this.picker6 = picker6;
        this.group = group;
        this.innerScrollView = innerScrollView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return scrollView;
    }

    /** The job information form (R.layout.fragment_job_info). */
    @NonNull
    public static ScrollFormBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so the returned view is the scroll view itself. When
        // attachToParent is true, parent must not be null because it receives the root.
        View rootView = inflater.inflate(R.layout.fragment_job_info, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Java evaluates arguments left to right, so the root cast runs first and the lookups run in
     * written order, and the exception names the first missing id. For example, a missing
     * R.id.cardView is reported before R.id.group. Each find call takes its type from the
     * constructor parameter, so a wrongly typed child throws ClassCastException at that argument.
     */
    @NonNull
    public static ScrollFormBinding3 bind(@NonNull View rootView) {
        return new ScrollFormBinding3((NestedScrollView) rootView, find(rootView, R.id.cardView), find(rootView, R.id.recyclerView),
                find(rootView, R.id.firstButton), find(rootView, R.id.secondButton), find(rootView, R.id.input1),
                find(rootView, R.id.input2), find(rootView, R.id.picker1), find(rootView, R.id.input3),
                find(rootView, R.id.input4), find(rootView, R.id.input5), find(rootView, R.id.input6),
                find(rootView, R.id.picker2), find(rootView, R.id.picker3), find(rootView, R.id.picker4),
                find(rootView, R.id.picker5), find(rootView, R.id.picker6), find(rootView, R.id.group),
                find(rootView, R.id.innerScrollView));
    }

    /**
     * ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
     * its result is cast to T unchecked. A type mismatch therefore surfaces in the caller, not
     * here.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // getResourceName gives the full resource name, so the message identifies which child
            // of the layout is absent.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
