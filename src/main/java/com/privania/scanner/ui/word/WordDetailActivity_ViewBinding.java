/*
 * Binds WordDetailActivity's title bar and image view from the layout and routes clicks on the
 * image, PDF and share buttons to its onViewClicked; unbind reverses all of it and may only be
 * called once.
 */
package com.privania.scanner.ui.word;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.privania.scanner.R;
import com.privania.scanner.widget.TitleBar;

public class WordDetailActivity_ViewBinding implements Unbinder {
  private WordDetailActivity target;

  private View viewTvImg;

  private View viewTvPdf;

  private View viewTvShare;

  public WordDetailActivity_ViewBinding(WordDetailActivity target) {
    // With only the activity given, views are looked up in its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WordDetailActivity_ViewBinding(final WordDetailActivity target, View source) {
    this.target = target;

    // The required lookups fail at once if an id is missing or the view has another type, instead
    // of leaving a null field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", PhotoView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_img, "method 'onViewClicked'");
    viewTvImg = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, which limits
    // double taps that would start two save tasks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pdf, "method 'onViewClicked'");
    viewTvPdf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    viewTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WordDetailActivity target = this.target;
    // Clearing target first is what makes a second unbind fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.img = null;

    viewTvImg.setOnClickListener(null);
    viewTvImg = null;
    viewTvPdf.setOnClickListener(null);
    viewTvPdf = null;
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
  }
}
