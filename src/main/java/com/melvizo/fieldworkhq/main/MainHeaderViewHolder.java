/*
 * Looks up the navigation header's photo, name and email views once so MainActivity.displayProfile
 * can fill them; a field stays null if the header has no view with that id.
 */
package com.melvizo.fieldworkhq.main;

import android.view.View;
import android.widget.TextView;

import com.melvizo.fieldworkhq.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MainHeaderViewHolder {

    protected CircleImageView ivPhoto;

    protected TextView tvName;

    protected TextView tvEmail;

    public MainHeaderViewHolder(View view) {
        ivPhoto = view.findViewById(R.id.activityMainIvPhoto);
        tvName = view.findViewById(R.id.activityMainTvName);
        tvEmail = view.findViewById(R.id.activityMainTvEmail);
    }
}
