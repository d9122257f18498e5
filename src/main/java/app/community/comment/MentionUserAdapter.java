package app.community.comment;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvodor.inohome.base.bridge.module.post.MentionUser;
import com.welvodor.inohome.external.tiktok.R;
import com.welvodor.inohome.external.tiktok.comment.adapter.MentionUserViewHolder;

/**
 * The users that a comment can mention: a row shows the user's avatar (with the verified flag) and
 * nick name.
 */
public class MentionUserAdapter extends BaseQuickAdapter<MentionUser, MentionUserViewHolder> {

    public MentionUserAdapter() {
        super(R.layout.item_mention_user);
    }

    @Override
    protected void convert(@NonNull MentionUserViewHolder holder, MentionUser item) {
        holder.getBinding().mentionAvatar.setMentionUser(item);
        holder.getBinding().mentionNickName.setText(item.getNickName());
    }
}
