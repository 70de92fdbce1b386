package com.drarorel.client.core.micro.view;

import android.view.View;

import com.drarorel.client.R;

/**
 * The player's controls that the host screen drives itself: the top bar with the back icon, the
 * bar with the collect, share and more icons, and the loading, content and cover layers. They are
 * looked up once in the player's layout.
 */
public class VideoControllerBinding {

    public final TopBar layoutVideoTop;
    public final ActionBar layoutVideoBar;
    public final View layoutVideoLoading;
    public final View layoutVideoContent;
    public final View layoutVideoOverlay;

    public VideoControllerBinding(View root) {
        layoutVideoTop = new TopBar(root.findViewById(R.id.player_video_ctrl_top));
        layoutVideoBar = new ActionBar(root.findViewById(R.id.video_control_layout));
        layoutVideoLoading = root.findViewById(R.id.player_initial_loading);
        layoutVideoContent = root.findViewById(R.id.player_content);
        layoutVideoOverlay = root.findViewById(R.id.player_video_cover);
    }

    public static class TopBar {
        public final View root;
        public final View backIcon;

        TopBar(View root) {
            this.root = root;
            this.backIcon = root.findViewById(R.id.icon_back);
        }
    }

    public static class ActionBar {
        public final View root;
        public final View addIcon;
        public final View shareIcon;
        public final View moreIcon;

        ActionBar(View root) {
            this.root = root;
            this.addIcon = root.findViewById(R.id.icon_collect);
            this.shareIcon = root.findViewById(R.id.icon_share);
            this.moreIcon = root.findViewById(R.id.more_icon);
        }
    }
}
