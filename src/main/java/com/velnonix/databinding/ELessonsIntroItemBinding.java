/*
 * Binds one e-lesson list item: it holds the card, state icon, title and subtitle views of layout
 * e_lessons_intro_item and one bindable ELesson. Callers get an instance from inflate or bind and
 * then pass a lesson to setELesson, which the implementing class turns into view content. The four
 * view fields are set once at construction and never reassigned.
 */
package com.velnonix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnonix.R;
import com.velnonix.entity.remote.GetELessonsIntroResponse;

public abstract class ELessonsIntroItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView eLessonStateImageView;

    @NonNull
    public final AppCompatTextView eLessonSubTitleTextView;

    @NonNull
    public final AppCompatTextView eLessonTitleTextView;

    @NonNull
    public final CardView rootCardView;

    /**
     * The lesson being shown; it is null until setELesson runs, and getELesson returns it
     * unchanged.
     */
    @Bindable
    protected GetELessonsIntroResponse.Data.ELesson mELesson;

    /**
     * Each view argument has already been located in the inflated layout and is stored once in a
     * final field.
     */
    protected ELessonsIntroItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView eLessonStateImageView, AppCompatTextView eLessonSubTitleTextView,
        AppCompatTextView eLessonTitleTextView, CardView rootCardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eLessonStateImageView = eLessonStateImageView;
        this.eLessonSubTitleTextView = eLessonSubTitleTextView;
        this.eLessonTitleTextView = eLessonTitleTextView;
        this.rootCardView = rootCardView;
    }

    /**
     * Abstract here; the implementing class records the lesson and schedules a refresh. Passing
     * null leaves the status, title and subtitle values null.
     */
    public abstract void setELesson(@Nullable GetELessonsIntroResponse.Data.ELesson eLesson);

    @Nullable
    public GetELessonsIntroResponse.Data.ELesson getELesson() {
        return mELesson;
    }

    @NonNull
    public static ELessonsIntroItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Supplies the default binding component, so callers pass only the inflater, the parent
        // and the attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ELessonsIntroItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the view takes root's layout params but is not added to root.
        return ViewDataBinding.<ELessonsIntroItemBinding>inflateInternal(inflater, R.layout.e_lessons_intro_item, root, attachToRoot, component);
    }

    @NonNull
    public static ELessonsIntroItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ELessonsIntroItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout's root params are not applied, so the caller must attach the
        // view itself.
        return ViewDataBinding.<ELessonsIntroItemBinding>inflateInternal(inflater, R.layout.e_lessons_intro_item, null, false, component);
    }

    public static ELessonsIntroItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ELessonsIntroItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an e_lessons_intro_item layout.
        return (ELessonsIntroItemBinding)bind(component, view, R.layout.e_lessons_intro_item);
    }
}
