/*
 * Opens project 1's detail screen as a group row does, switches to the fourth tab, and waits for
 * its DiscussFragment to list the first ten messages. Permissions for audio, camera and storage
 * are granted first, so the page's permission checks pass. row and last inflate adapter views,
 * click taps a view of the fragment and then idles the main looper, and picked and pickerOpened
 * reproduce the PictureSelector round trip through the activity's result. The tests cover sending
 * text, loading an older page through the refresh listener, sending a picture and opening it in
 * the image pager, the video and drag-button screens, and refusing blank text or a failed upload.
 */
package com.tordavo.dhome.oa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tordavo.dhome.oa.project.activity.ImagePagerActivity;
import com.tordavo.dhome.oa.project.activity.PlayerActivity;
import com.tordavo.dhome.oa.project.activity.ProjectDetailActivity;
import com.tordavo.dhome.oa.project.activity.ProjectProcessActivity;
import com.tordavo.dhome.oa.project.fragment.DiscussFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import oa.server.Server;

/** The project's discussion page: text and pictures sent and listed, older messages, the rows' screens. */
@RunWith(RobolectricTestRunner.class)
public class ProjectDiscussTest {

    private ProjectDetailActivity detail;
    private DiscussFragment talk;

    @Before
    public void open() throws Exception {
        // Permissions are granted before any screen is built, so they hold as soon as the
        // discussion page is created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ProjectAreaSupport.login("13800000001", "123456");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ProjectDetailActivity.start(home, 1, 2); // as a group row does
        detail = Robolectric.buildActivity(ProjectDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        SmartTabLayout tabs = detail.findViewById(R.id.project_detail_tablayout);
        // Fails early if tab index 3 is not the discussion tab, before a wrong fragment could be
        // searched.
        assertEquals("项目讨论", ((TextView) tabs.getTabAt(3)).getText().toString());
        tabs.getTabAt(3).performClick();
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) if (f instanceof DiscussFragment) talk = (DiscussFragment) f;
        // The first load of the page lists ten messages; every test starts from that count.
        assertTrue("no messages", ProjectAreaSupport.waitFor(() -> talk.adapter.getCount() == 10));
    }

    private View row(int i) {
        // Rows are inflated against the fragment's own ListView as parent.
        return talk.adapter.getView(i, null, (ListView) talk.getView().findViewById(R.id.fragment_lv));
    }

    private View last() {
        return row(talk.adapter.getCount() - 1);
    }

    private void click(int id) {
        talk.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent picked(File file) {
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        List<LocalMedia> list = new ArrayList<>();
        list.add(media);
        // putIntentResult packs the media list into a result intent, in the form the page reads
        // back from the picker library.
        return PictureSelector.putIntentResult(list);
    }

    private Intent pickerOpened() {
        click(R.id.discuss_disposePhoto);
        // The photo button starts the picker for a result; its intent is returned so the test can
        // answer it with receiveResult.
        return shadowOf(detail).getNextStartedActivityForResult().intent;
    }

    @Test
    public void aTextIsSentAndListedLastAndPullingDownBringsOlderMessages() throws Exception {
        assertEquals("主体施工进度正常，下周准备验收。", ((TextView) row(8).findViewById(R.id.item_chat_content)).getText().toString());
        ((TextView) talk.getView().findViewById(R.id.discuss_disposeEt)).setText("明天上午九点现场碰头");
        click(R.id.discuss_disposeSend);
        // The wait expects the count to stay at 10 while the new text appears in the last row,
        // under the sender's name.
        assertTrue("not listed", ProjectAreaSupport.waitFor(() -> talk.adapter.getCount() == 10
                && "明天上午九点现场碰头".equals(((TextView) last().findViewById(R.id.item_chat_content)).getText().toString())));
        assertEquals("张伟", ((TextView) last().findViewById(R.id.item_chat_name)).getText().toString());
        // The input field is emptied after a send.
        assertEquals("", ((TextView) talk.getView().findViewById(R.id.discuss_disposeEt)).getText().toString());
        JsonObject sent = Server.records("projectMessages").get(0);
        assertEquals("text", sent.get("msgType").getAsString());
        // The server stored the message as a text type for project 1.
        assertEquals(1, sent.get("projectId").getAsInt());

        // pull down: the older page comes in above (13 messages in all)
        SmartRefreshLayout refresh = talk.getView().findViewById(R.id.fragment_refresh);
        ((OnRefreshListener) ReflectionHelpers.getField(refresh, "mRefreshListener")).onRefresh(refresh); // the pull-down gesture's listener
        // The older page adds three rows above the ten, giving 13.
        assertTrue("no older page", ProjectAreaSupport.waitFor(() -> talk.adapter.getCount() == 13));
        assertEquals("项目进度更新为20%（施工准备）", ((TextView) row(0).findViewById(R.id.item_chat_system_name)).getText().toString());
        // Row 0 is a system row: its text is shown in the system field and the normal chat layout
        // is hidden.
        assertEquals(View.GONE, row(0).findViewById(R.id.item_chat_ll).getVisibility());
    }

    @Test
    public void aPictureIsSentAndOpensThePagerOverTheChatsPictures() throws Exception {
        File photo = new File(detail.getCacheDir(), "crack.png");
        // Writes a small file for the picker to return; the page uploads it and sends its URL as
        // the message content.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 7});
        shadowOf(detail).receiveResult(pickerOpened(), Activity.RESULT_OK, picked(photo));
        // The page's list of picture URLs reaches three, with the new picture last.
        assertTrue("picture not sent", ProjectAreaSupport.waitFor(() -> talk.imageUrls.size() == 3));
        String url = Server.records("projectMessages").get(0).get("msgContent").getAsString();
        assertTrue(url, url.endsWith("/crack.png"));
        assertEquals(View.VISIBLE, last().findViewById(R.id.audio_rl).getVisibility());
        // A picture row shows the media area but not the play icon, which only video rows show.
        assertEquals(View.GONE, last().findViewById(R.id.item_chat_audio_start).getVisibility());

        last().findViewById(R.id.item_chat_audio).performClick();
        Intent pager = shadowOf(detail).getNextStartedActivity();
        assertEquals(ImagePagerActivity.class.getName(), pager.getComponent().getClassName());
        // The pager opens at position 2, the index of the new picture among the three.
        assertEquals(2, pager.getIntExtra("position", -1));
        ImagePagerActivity images = Robolectric.buildActivity(ImagePagerActivity.class, pager).setup().get();
        ViewPager pages = images.findViewById(R.id.pager);
        assertEquals(3, pages.getAdapter().getCount());
        assertEquals(2, pages.getCurrentItem());
        assertEquals(3, images.indicators.size());
        assertTrue(images.indicators.get(2).isSelected());
        pages.setCurrentItem(0); // swipe back to the first
        // Changing the page moves the selected indicator from the third dot to the first.
        assertTrue(images.indicators.get(0).isSelected());
        assertTrue(!images.indicators.get(2).isSelected());
    }

    @Test
    public void aVideoRowOpensThePlayerAndTheDragButtonTheProcess() {
        View video = row(6); // 刘洋's clip
        // A video row shows the play icon; tapping it opens the player with the clip's URL in the
        // "videoId" extra.
        assertEquals(View.VISIBLE, video.findViewById(R.id.item_chat_audio_start).getVisibility());
        video.findViewById(R.id.item_chat_audio).performClick();
        Intent player = shadowOf(detail).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("https://files.example/dfs/files/702/site.mp4", player.getStringExtra("videoId"));

        click(R.id.dragBtn);
        Intent process = shadowOf(detail).getNextStartedActivity();
        assertEquals(ProjectProcessActivity.class.getName(), process.getComponent().getClassName());
        // The drag button opens the process screen for project 1.
        assertEquals(1, process.getIntExtra("projectId", 0));
    }

    @Test
    public void anEmptyTextIsNotSentAndAFailedUploadSendsNothing() throws Exception {
        int before = Server.records("projectMessages").size();
        ((TextView) talk.getView().findViewById(R.id.discuss_disposeEt)).setText("  ");
        click(R.id.discuss_disposeSend);
        // Text of only spaces counts as empty and is refused with a toast.
        assertEquals("请输入讨论内容", ShadowToast.getTextOfLatestToast());

        File gone = new File(detail.getCacheDir(), "gone.png");
        Intent result = picked(gone); // the picked file is gone before the upload
        shadowOf(detail).receiveResult(pickerOpened(), Activity.RESULT_OK, result);
        // The upload error toast names the missing file.
        assertTrue("no upload error shown", ProjectAreaSupport.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("gone.png")));
        Thread.sleep(500); // anything still under way comes back
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, Server.records("projectMessages").size());
        // Nothing was added, on the server or in the list, which still shows its first ten
        // messages.
        assertEquals(10, talk.adapter.getCount());
    }
}
