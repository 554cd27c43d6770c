/*
 * Shows one tab's directory page: a download header with a description and a list of directory
 * entries. The description comes in through the arguments set by newInstance. onViewCreated reads
 * it first, then initViews hands it to the HearingDownloadLayout, then initData builds 50 fixed
 * entries and binds them. Pull-to-refresh is switched off. Tapping any entry opens
 * DirectoryDetailActivity.
 */
package com.pelneto.yasibro.ui.fragment.oral_practice_tab.listening;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.adapter.DirectoryListAdapter;
import com.pelneto.yasibro.info.DirectoryListSectionInfo;
import com.pelneto.yasibro.info.DirectoryTopicListInfo;
import com.pelneto.yasibro.ui.activity.oral_practice_tab.listening.DirectoryDetailActivity;
import com.pelneto.yasibro.ui.fragment.BaseFragment;
import com.pelneto.yasibro.widget.HearingDownloadLayout;
import com.pelneto.yasibro.widget.PtrRecyclerView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

public class DirectoryDeskTopItemFragment extends BaseFragment implements DirectoryListAdapter.ItemClickListener{

    private PtrRecyclerView ptrRecyclerView;
    private HearingDownloadLayout hearingDownloadLayout;
    /**
     * Bundle key shared by newInstance, which writes the description, and getOtherPageData, which
     * reads it back.
     */
    private static final String DOWNLOAD_PACKAGE_DESCRIPTION = "download_package_description";
    private Context context;
    private List<DirectoryTopicListInfo> data ;

    private DirectoryListAdapter adapter;
    private String desc;

    /**
     * The description is carried in the fragment arguments rather than a field, so it is set
     * before the fragment is attached and read back in onViewCreated.
     */
    public static synchronized DirectoryDeskTopItemFragment newInstance(String downloadPackageDescription) {
        DirectoryDeskTopItemFragment fragment = new DirectoryDeskTopItemFragment();
        Bundle args = new Bundle();
        args.putString(DOWNLOAD_PACKAGE_DESCRIPTION, downloadPackageDescription);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hearing_desk_top_item,container,false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getOtherPageData must come first: initViews passes desc to the download layout, and desc
        // would still be unset otherwise.
        getOtherPageData();
        initViews(view);
        initData();
    }


    private void initViews(View view) {
        data = new ArrayList<>();
        // Resetting the adapter means setAdapter builds a new one bound to this view's recycler
        // and the fresh data list, rather than notifying an adapter tied to an old view.
        adapter = null;
        context = getContext();
        hearingDownloadLayout = (HearingDownloadLayout) view.findViewById(R.id.fragment_hearing_desk_top_tab_download_layout);
        ptrRecyclerView = (PtrRecyclerView) view.findViewById(R.id.fragment_hearing_desk_top_tab_ptr_recycler_view);

        // Pull gestures are off, so this list never triggers a refresh itself.
        ptrRecyclerView.setMode(PullToRefreshBase.Mode.DISABLED);
        ptrRecyclerView.setFlag(1);

        hearingDownloadLayout._setDownloadDesc(desc);
    }

    private void getOtherPageData() {
        // Without arguments (an instance not made by newInstance), getArguments() is null. The
        // exception is caught and desc keeps its earlier value, which is null on a new instance.
        try {
            desc = getArguments().getString(DOWNLOAD_PACKAGE_DESCRIPTION);
         }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initData() {
        // Builds 50 entries named TEST0 to TEST49. evaluation_num is i capped at 5: i = 3 gives 3,
        // and i = 7 gives 5.
        for (int i = 0; i < 50; i++) {
            DirectoryTopicListInfo info = new DirectoryTopicListInfo();
            info.directory_name = "TEST"+i;
            if(i>5){
                info.evaluation_num = 5;
            }else {
                info.evaluation_num = i;
            }

            // Four new section objects per entry, so no two entries share a section. Every entry
            // still gets the same counts and progress values.
            DirectoryListSectionInfo section1Info = new DirectoryListSectionInfo();
            DirectoryListSectionInfo section2Info = new DirectoryListSectionInfo();
            DirectoryListSectionInfo section3Info = new DirectoryListSectionInfo();
            DirectoryListSectionInfo section4Info = new DirectoryListSectionInfo();

            section1Info.section_name = "section1";
            section2Info.section_name = "section2";
            section3Info.section_name = "section3";
            section4Info.section_name = "section4";

            section1Info.right_num = 0;
            section2Info.right_num = 1;
            section3Info.right_num = 5;
            section4Info.right_num = 8;

            section1Info.total_num = 10;
            section2Info.total_num = 15;
            section3Info.total_num = 20;
            section4Info.total_num = 11;

            section1Info.current_progress = 30;
            section2Info.current_progress = 50;
            section3Info.current_progress = 60;
            section4Info.current_progress = 90;

            info.section1Info = section1Info;
            info.section2Info = section2Info;
            info.section3Info = section3Info;
            info.section4Info = section4Info;

            data.add(info);
        }
        setAdapter();
    }
    /**
     * The first call creates the adapter and attaches it. Later calls only refresh, which works
     * because the adapter keeps the same data list.
     */
    private void setAdapter() {
        if(adapter==null){
            adapter = new DirectoryListAdapter(context,data,this);
            ptrRecyclerView.setAdapter(adapter);
        }else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void ItemClickEvent(int position, int flag) {
        startIntent(DirectoryDetailActivity.class);
    }
}
