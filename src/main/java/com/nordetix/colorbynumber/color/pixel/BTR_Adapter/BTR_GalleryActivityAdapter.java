/*
 * Fills a list of activity notifications. Each row shows who acted, a sentence built from the
 * entry type, a short time-ago label, the actor's profile picture and a thumbnail of the target
 * post. Entries come from the rest data source handed to the base adapter and are read through
 * getItem. A listener set by the host screen receives the item count after loads. It is also asked
 * to show or hide a spinner while a tapped comment or mention entry fetches its post, and any
 * other tapped entry opens the profile posts list.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.koushikdutta.ion.Ion;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_ProfilePostsListActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.BTR_BookCommentDialogFragment;
import com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase.BTR_Manager;
import com.nordetix.colorbynumber.color.pixel.BTR_Model.BTR_GalleryPost;
import com.nordetix.colorbynumber.color.pixel.BTR_Model.BTR_GalleryTimelineEntry;
import com.nordetix.colorbynumber.color.pixel.BTR_Util.BTR_UIHelpers;
import com.nordetix.colorbynumber.color.pixel.BTR_Utils.BTR_Preference;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_MuseoTextView;
import com.nordetix.colorbynumber.color.pixel.R;

public class BTR_GalleryActivityAdapter extends BTR_BookRecyclerRestAdapter<BTR_GalleryActivityAdapter.ViewHolder, BTR_GalleryTimelineEntry>
{
  /**
   * Optional: every use checks for null, so the adapter works with no listener set.
   */
  private ActivityAdapterListener btraListener;

  public BTR_GalleryActivityAdapter(BTR_Manager.btrRestDataSource<BTR_GalleryTimelineEntry> btrrestDataSource)
  {
    super(btrrestDataSource);
  }

  public void setListener(ActivityAdapterListener listener)
  {
    btraListener = listener;
  }

  @Override
  protected void btritemsLoaded()
  {
    if (btraListener != null)
    {
      btraListener.activityItemsChanged(getItemCount());
    }
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.btr_clrbook_notify_list_item, parent, false);

    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position)
  {
    final BTR_GalleryTimelineEntry item = getItem(position, holder.itemView.getContext());
    // A null display name means the entry has nothing to show. Holders are recycled, so every view
    // is reset to keep an earlier row's content from showing, and the mask is hidden.
    if (item.getEntryFromDisplayName() == null)
    {
      holder.btrimImage.setImageBitmap(null);
      holder.btrivProfile_pic.setImageBitmap(null);
      holder.btrvMask.setVisibility(View.GONE);
      holder.btrtvActivityText.setText("");
      holder.btrtvTimeStamp.setText("");
      return;
    }

    // The sentence starts with the actor's name and a space. For example, name "Ana", type
    // "Comment" and message "nice" give "Ana commented: nice". Types match case-insensitively, and
    // a type not listed below leaves only the name and the trailing space.
    String text = item.getEntryFromDisplayName() + " ";

    if (item.getBtrsEntryType().equalsIgnoreCase("Liked"))
    {
      text += "liked your picture";
    }
    else if (item.getBtrsEntryType().equalsIgnoreCase("kTimelineTypeFollowed"))
    {
      text += "started following you";
    }
    else if (item.getBtrsEntryType().equalsIgnoreCase("kTimelineTypeWarning"))
    {
      // Warning entries show their message exactly as given, after the name.
      text += item.getBtrsEntryMessage();
    }
    else if (item.getBtrsEntryType().equalsIgnoreCase("Comment"))
    {
      text += "commented: " + item.getBtrsEntryMessage();
    }
    else if (item.getBtrsEntryType().equalsIgnoreCase("kTimelineTypeMentioned"))
    {
      text += "mentioned " + item.getBtrsEntryMessage();
    }

    holder.btrtvActivityText.setText(text);

    final long timeStamp = item.getBtrsEntryTimestamp();
    final String timeAgo = BTR_UIHelpers.TimeAgoShort.btrDateDifference(timeStamp);

    holder.btrtvTimeStamp.setText(timeAgo);
    // Shown again here because the empty-entry path above hides it on holders that get reused.
    holder.btrvMask.setVisibility(View.VISIBLE);

    BTR_Manager.btrgetInstance().btrloadProfilePicture(item.getBtrsEntryFromProfilePicture(), holder.btrivProfile_pic);

    // The thumbnail URL is built from the target post's author UID and thumb value. The request is
    // tagged with the Ion group "library" so it can be handled together with the other requests in
    // that group.
    Ion.with(holder.btrimImage.getContext()).load(BTR_Preference.btrgetStoryImageUrl(item.getBtrsEntryTargetPostAuthorUID(), item.getBtrsEntryTargetPostThumb()))
            .group("library").intoImageView(holder.btrimImage);
  }

  /**
   * Callbacks to the host screen: the count after each load, and the spinner turned on and off
   * around a post fetch started by a tap.
   */
  public interface ActivityAdapterListener
  {
    void activityItemsChanged(int btrTimelineCount);

    void showSpinner(boolean show);
  }

  /**
   * A non-static inner class, so the click handler can reach the adapter's getItem and listener.
   */
  public class ViewHolder extends RecyclerView.ViewHolder
  {
    ImageView btrimImage;
    BTR_MuseoTextView btrtvActivityText, btrtvTimeStamp;
    ImageView btrivProfile_pic;
    View btrvMask;
    View btrvContainer;

    public ViewHolder(View itemView)
    {
      super(itemView);
      btrimImage = itemView.findViewById(R.id.btrivList_item_profile_pic);
      btrtvActivityText = itemView.findViewById(R.id.btrtvList_item_action);
      btrtvTimeStamp = itemView.findViewById(R.id.btrtvList_item_timestamp);
      btrivProfile_pic = itemView.findViewById(R.id.btrivProfile_pic);
      btrvMask = itemView.findViewById(R.id.btrv_Profile_mask);
      btrvContainer = itemView.findViewById(R.id.btrll_List_item_container);

      // The listener field below is an instance initializer. It runs right after super() and
      // before this body, so it is already non-null here.
      btrvContainer.setOnClickListener(btrmOnClickItem);
    }

    private final View.OnClickListener btrmOnClickItem = new View.OnClickListener()
    {

      @Override
      public void onClick(View view)
      {
        // The position is negative when the holder is no longer tied to a bound item, for example
        // while it is being removed, and the tap is then ignored.
        final int position = getAdapterPosition();
        if (position < 0)
        {
          return;
        }

        final BTR_GalleryTimelineEntry item = getItem(position, view.getContext());

        // Comment and mention entries need the full post before the comment dialog can open, so
        // the post is fetched first with the spinner shown. Every other type goes straight to the
        // profile posts list with the entry itself.
        if (item.getBtrsEntryType().equalsIgnoreCase("Comment") || item.getBtrsEntryType().equalsIgnoreCase("kTimelineTypeMentioned"))
        {
          if (btraListener != null)
          {
            btraListener.showSpinner(true);
          }

          BTR_Manager.btrgetInstance().btrfetchSinglePost(item.getBtrsEntryTargetPostAuthorUID(), item.getBtrsEntryTargetPostID(), new BTR_Manager.SinglePostListener()
          {
            @Override
            public void onPostFetched(String btrpostKey, BTR_GalleryPost btrpost)
            {
              // The spinner is hidden as soon as the fetch calls back, before the key is checked,
              // so it stops even when no post comes back.
              if (btraListener != null)
              {
                btraListener.showSpinner(false);
              }

              if (btrpostKey != null)
              {
                // A null key means no post was returned, and nothing opens. The cast requires the
                // row to sit inside an AppCompatActivity.
                BTR_BookCommentDialogFragment.show((AppCompatActivity) view.getContext(), btrpost, btrpostKey);
              }
            }
          });
        }
        else
        {
          BTR_ProfilePostsListActivity.show(view.getContext(), item);
        }
      }
    };
  }
}
