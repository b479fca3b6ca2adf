/*
 * Holds typed references to the views of the btr_clrfrag_story layout, whose root is a
 * RelativeLayout. Both inflate overloads turn the layout resource into a view tree and pass it to
 * bind, which can also be called directly on an existing tree. bind looks up each required view by
 * id, wraps the nested loading view in a BtrClrbookLoadingViewBinding, and only then calls the
 * private constructor. Every field is final and set once, and none can hold null, because the
 * constructor is reached only after all lookups succeed.
 */
package com.nordetix.colorbynumber.color.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_BookSearchUsersView;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_MuseoButton;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_MuseoTabLayout;
import com.nordetix.colorbynumber.color.pixel.R;

public final class BtrClrfragStoryBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts the view it receives to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BTR_MuseoTabLayout bookMainTabs;

  @NonNull
  public final Toolbar bookMainToolbar;

  @NonNull
  public final LinearLayout bookNoSearchResults;

  @NonNull
  public final BTR_MuseoButton bookSearchCancel;

  @NonNull
  public final RecyclerView bookSearchResults;

  /**
   * Binding object for the view with id btrbook_loading_view, built by passing that view to
   * BtrClrbookLoadingViewBinding.bind rather than storing the plain View.
   */
  @NonNull
  public final BtrClrbookLoadingViewBinding btrbookLoadingView;

  @NonNull
  public final CoordinatorLayout btrbookMainPage;

  @NonNull
  public final LinearLayout btrbookSearchClosed;

  @NonNull
  public final EditText btrbookSearchEdit;

  @NonNull
  public final LinearLayout btrbookSearchOpen;

  @NonNull
  public final BTR_BookSearchUsersView btrbookSearchView;

  @NonNull
  public final ViewPager vpGalleryMain;

  /**
   * Private, so instances come only from bind, after each argument has been found in the tree.
   */
  private BtrClrfragStoryBinding(@NonNull RelativeLayout rootView,
      @NonNull BTR_MuseoTabLayout bookMainTabs, @NonNull Toolbar bookMainToolbar,
      @NonNull LinearLayout bookNoSearchResults, @NonNull BTR_MuseoButton bookSearchCancel,
      @NonNull RecyclerView bookSearchResults,
      @NonNull BtrClrbookLoadingViewBinding btrbookLoadingView,
      @NonNull CoordinatorLayout btrbookMainPage, @NonNull LinearLayout btrbookSearchClosed,
      @NonNull EditText btrbookSearchEdit, @NonNull LinearLayout btrbookSearchOpen,
      @NonNull BTR_BookSearchUsersView btrbookSearchView, @NonNull ViewPager vpGalleryMain) {
    this.rootView = rootView;
    this.bookMainTabs = bookMainTabs;
    this.bookMainToolbar = bookMainToolbar;
    this.bookNoSearchResults = bookNoSearchResults;
    this.bookSearchCancel = bookSearchCancel;
    this.bookSearchResults = bookSearchResults;
    this.btrbookLoadingView = btrbookLoadingView;
    this.btrbookMainPage = btrbookMainPage;
    this.btrbookSearchClosed = btrbookSearchClosed;
    this.btrbookSearchEdit = btrbookSearchEdit;
    this.btrbookSearchOpen = btrbookSearchOpen;
    this.btrbookSearchView = btrbookSearchView;
    this.vpGalleryMain = vpGalleryMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater cannot create LayoutParams for the root, so any layout_ attributes
   * on the root element are not applied.
   */
  @NonNull
  public static BtrClrfragStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to build matching LayoutParams and never attaches; when
   * attachToParent is true the root is added by hand, so parent must then be non-null.
   */
  @NonNull
  public static BtrClrfragStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.btr_clrfrag_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtrClrfragStoryBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was not found.
    int id;
    // A failed lookup breaks out of this labelled block to the throw below; the return inside is
    // reached only when every lookup succeeds.
    missingId: {
      id = R.id.book_main_tabs;
      BTR_MuseoTabLayout bookMainTabs = rootView.findViewById(id);
      if (bookMainTabs == null) {
        break missingId;
      }

      id = R.id.book_main_toolbar;
      Toolbar bookMainToolbar = rootView.findViewById(id);
      if (bookMainToolbar == null) {
        break missingId;
      }

      id = R.id.book_no_search_results;
      LinearLayout bookNoSearchResults = rootView.findViewById(id);
      if (bookNoSearchResults == null) {
        break missingId;
      }

      id = R.id.book_search_cancel;
      BTR_MuseoButton bookSearchCancel = rootView.findViewById(id);
      if (bookSearchCancel == null) {
        break missingId;
      }

      id = R.id.book_search_results;
      RecyclerView bookSearchResults = rootView.findViewById(id);
      if (bookSearchResults == null) {
        break missingId;
      }

      id = R.id.btrbook_loading_view;
      View btrbookLoadingView = rootView.findViewById(id);
      if (btrbookLoadingView == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found and before the later ids are
      // looked up, so if it throws, the views after it are never checked.
      BtrClrbookLoadingViewBinding binding_btrbookLoadingView =
          BtrClrbookLoadingViewBinding.bind(btrbookLoadingView);

      id = R.id.btrbook_main_page;
      CoordinatorLayout btrbookMainPage = rootView.findViewById(id);
      if (btrbookMainPage == null) {
        break missingId;
      }

      id = R.id.btrbook_search_closed;
      LinearLayout btrbookSearchClosed = rootView.findViewById(id);
      if (btrbookSearchClosed == null) {
        break missingId;
      }

      id = R.id.btrbook_search_edit;
      EditText btrbookSearchEdit = rootView.findViewById(id);
      if (btrbookSearchEdit == null) {
        break missingId;
      }

      id = R.id.btrbook_search_open;
      LinearLayout btrbookSearchOpen = rootView.findViewById(id);
      if (btrbookSearchOpen == null) {
        break missingId;
      }

      id = R.id.btrbook_search_view;
      BTR_BookSearchUsersView btrbookSearchView = rootView.findViewById(id);
      if (btrbookSearchView == null) {
        break missingId;
      }

      id = R.id.vp_gallery_main;
      ViewPager vpGalleryMain = rootView.findViewById(id);
      if (vpGalleryMain == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a RelativeLayout, even when
      // every id was found.
      return new BtrClrfragStoryBinding((RelativeLayout) rootView, bookMainTabs, bookMainToolbar,
          bookNoSearchResults, bookSearchCancel, bookSearchResults, binding_btrbookLoadingView,
          btrbookMainPage, btrbookSearchClosed, btrbookSearchEdit, btrbookSearchOpen,
          btrbookSearchView, vpGalleryMain);
    }
    // Example: if book_main_tabs and book_main_toolbar are found but book_no_search_results is
    // not, id holds R.id.book_no_search_results, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
