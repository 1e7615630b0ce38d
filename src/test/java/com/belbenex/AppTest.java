/*
 * Robolectric tests that drive the app through its native modules. Each test starts MainActivity
 * from the launcher intent, takes the router and chat modules from the React context, calls them
 * as JavaScript would and checks the text visible on screen. The class serves as its own Promise,
 * so resolve and reject leave their results in value and error.
 */
package com.belbenex;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.*;
import android.widget.TextView;

import com.belbenex.Chat.ChatActivity;
import com.belbenex.Common.*;
import com.facebook.react.bridge.*;
import com.hyphenate.chat.*;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppTest implements Promise {
    MainActivity main;
    RNRouterManager router;
    RNEasemob easemob;
    /**
     * JUnit makes a new instance for each test, so both fields start null; within a test they keep
     * only the latest call's result.
     */
    Object value;
    String error;

    public void resolve(Object value) {
        this.value = value;
    }

    public void reject(String code) {
        error = code;
    }

    @Before
    public void start() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.belbenex");
        main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        ReactApplicationContext context = ((MainApplication) main.getApplication()).getReactNativeHost().getReactInstanceManager().getCurrentReactContext();
        router = context.getNativeModule(RNRouterManager.class);
        easemob = context.getNativeModule(RNEasemob.class);
    }

    @After
    public void stop() {
        // The static stack outlives each test, so pushed screens are finished and main is taken
        // off it.
        ActivityManager.finishAllActivity();
        ActivityManager.removeActivity(main);
    }

    /**
     * Appends each TextView's text and a newline, depth-first in child order; a view that is not
     * shown, such as a hidden fragment's root, yields empty for its whole subtree.
     */
    static String shown(View view) {
        String text = view instanceof TextView ? ((TextView) view).getText() + "\n" : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text += shown(((ViewGroup) view).getChildAt(i));
        }
        return view.isShown() ? text : "";
    }

    static String shown(Activity activity) {
        return shown(activity.findViewById(android.R.id.content));
    }

    /**
     * Arguments alternate key then value; an odd count throws on the last key, and a non-String
     * key throws ClassCastException.
     */
    static ReadableMap map(Object... pairs) {
        ReadableMap map = new ReadableMap();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    <T extends Activity> T next(Class<T> type) {
        // Removes the next started intent, asserts its target class and builds that activity from
        // it; if nothing was started, intent is null and this throws.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    TestActivity push(String name) {
        router.pushTo(name, "Home", map("id", "7", "img", "x.png"));
        return next(TestActivity.class);
    }

    Bundle props(Activity activity) {
        // Assumes the first fragment is a ReactFragment and returns its root view's props bundle.
        return ((ReactFragment) activity.getFragmentManager().getFragments().get(0)).mReactRootView.getAppProperties();
    }

    void click(String text) {
        // Clicks each touchable whose whole shown text equals text, so a label inside a longer row
        // does not match.
        for (View view : main.getWindow().getDecorView().getTouchables()) {
            if (shown(view).equals(text + "\n")) {
                view.performClick();
            }
        }
    }

    @Test
    public void startShowsHomeTab() {
        System.out.println(shown(main));
        // Hidden tabs add nothing, so only the home screen's text and the four tab labels appear;
        // the refresh value varies and is matched loosely.
        assertTrue(shown(main).matches("Home Bundle\\[\\{refresh=.*}]\\nHome\\nMessages\\nTools\\nMine\\n"));
    }

    @Test
    public void tabShowsItsScreenAndRefreshesWhenShownAgain() {
        Bundle home = props(main);
        click("Tools");
        assertTrue(shown(main).startsWith("Tools Bundle"));
        click("Home");
        assertNotSame(home, props(main));
        ReactFragment fragment = (ReactFragment) main.fragments[0];
        main.getFragmentManager().beginTransaction().detach(fragment).commitNow();
        main.getFragmentManager().beginTransaction().attach(fragment).commitNow();
        assertEquals(3, fragment.mReactInstanceManager.mAttachedRootViews.size());
    }

    @Test
    public void pushToMountsComponentWithParams() {
        assertEquals("Detail Bundle[{id=7, to=Detail, from=Home}]\n", shown(push("Detail")));
    }

    @Test
    public void popHandsParamsToScreenBelow() {
        TestActivity first = push("First");
        TestActivity second = push("Second");
        // Popping the top screen by name must finish it and pass the map as props to the screen
        // below.
        router.pop("Second", map("done", "yes"));
        assertTrue(second.isFinishing());
        assertEquals("yes", props(first).getString("done"));
    }

    @Test
    public void popToClosesScreensAboveNamedOne() {
        TestActivity first = push("First");
        TestActivity second = push("Second");
        router.popTo("First", "Second", map("done", "yes"));
        assertTrue(second.isFinishing());
        assertEquals("yes", props(first).getString("done"));
    }

    @Test
    public void popToRootRefreshesShownTab() {
        Bundle home = props(main);
        TestActivity screen = push("First");
        router.popToRoot();
        assertTrue(screen.isFinishing());
        assertSame(main, ActivityManager.currentActivity());
        assertNotSame(home, props(main));
    }

    @Test
    public void hudShowsKindAndClosesAfterDelay() {
        router.showHUD("success", "Saved", 2);
        // The HUD lasts 2 seconds: at 1900 ms it still shows with the success mark, and after 200
        // ms more, 2100 in all, it is gone.
        ShadowLooper.idleMainLooper(1900, MILLISECONDS);
        assertTrue(shown(main).endsWith("Mine\n✔ Saved\n"));
        ShadowLooper.idleMainLooper(200, MILLISECONDS);
        // An unknown kind must leave no HUD showing once the main-looper tasks that are due have
        // run.
        router.showHUD("bogus", "Nothing", 1);
        ShadowLooper.idleMainLooper();
        assertTrue(shown(main).endsWith("Mine\n"));
    }

    @Test
    public void uploadImageResolvesStoredKey() throws Exception {
        File bucket = Files.createTempDirectory("bucket").toFile();
        // The property stays set for the rest of the JVM; the resolved map's key names the file
        // written into the bucket.
        System.setProperty("qiniu.bucket", bucket.getPath());
        File image = new File(bucket, "image.jpg");
        Files.write(image.toPath(), new byte[] {1, 2, 3});
        router.uploadImage("file://" + image.getPath(), "token", this);
        File stored = new File(bucket, ((ReadableMap) value).getString("key"));
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(stored.toPath()));
        router.uploadImage("file:///no/such/file", "token", this);
        assertEquals("error", error);
    }

    @Test
    public void showLargeImageOpensPreviewWithBounds() {
        ReadableArray urls = new ReadableArray();
        urls.addAll(List.of("a.png", "b.png"));
        // Right is x plus width and bottom is y plus height, so x 10, y 20, width 100 and height
        // 50 give Rect(10, 20, 110, 70).
        router.showLargeImage(urls, 1, map("x", 10, "y", 20, "width", 100, "height", 50));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(new Rect(10, 20, 110, 70), intent.getParcelableExtra("bounds"));
        assertEquals("b.png\n2/2\n", shown(next(com.previewlibrary.GPreviewActivity.class)));
    }

    @Test
    public void loginSavesUserInfoAndLogoutClearsIt() {
        easemob.login("ann", "", this);
        assertTrue(value == null && error != null);
        easemob.login("ann", "secret", this);
        assertNotNull(value);
        easemob.saveUserInfo("{\"name\":\"Ann\"}");
        assertEquals("{\"name\":\"Ann\"}", Hawk.get("userInfo"));
        easemob.logout(this);
        assertEquals("登出", value);
        // Logout must leave userInfo stored as an empty string rather than removing it.
        assertEquals("", Hawk.get("userInfo"));
    }

    @Test
    public void importMessageStoresReceivedAndSent() {
        // The two calls swap the second and third arguments and differ in time and last flag; the
        // asserts expect the first as received and the second as sent, in time order.
        easemob.importMessage("u_1", "u_1", "me", "hi", "1000", "m1", "Ann", "0");
        easemob.importMessage("u_1", "me", "u_1", "yo", "2000", "m2", "Me", "1");
        List<EMMessage> messages = EMClient.getInstance().chatManager().getConversation("u_1", null, false).getAllMessages();
        assertEquals(2, messages.size());
        assertEquals(EMMessage.Direct.RECEIVE, messages.get(0).direct());
        assertEquals(EMMessage.Direct.SEND, messages.get(1).direct());
        assertEquals("Ann", messages.get(0).getStringAttribute("nickname", null));
    }

    @Test
    public void msgsImportedListsConversations() {
        easemob.importMessage("u_5", "u_5", "me", "hello", "1000", "m5", "Eve", "0");
        // Once imported, the Messages tab must list a row reading "Eve: hello", and clicking that
        // row opens ChatActivity titled Eve.
        easemob.msgsImported();
        click("Messages");
        click("Eve: hello");
        assertEquals("Eve", next(ChatActivity.class).getTitle());
    }

    @Test
    public void pushToChatShowsChatAndServiceMessage() {
        router.pushToChat("t_9", "Chat", map("title", "Team"));
        assertEquals("t_9", next(ChatActivity.class).getIntent().getStringExtra("userId"));
        easemob.importMessage("u_7", "u_7", "me", "hi there", "1000", "m7", "Zed", "0");
        // Id 7 must reach the conversation imported as u_7, and the text handed to pop from
        // InviteComment must appear in that chat after "hi there".
        router.pushToChat("7", "Chat", map("title", "Zed"));
        ChatActivity chat = next(ChatActivity.class);
        push("InviteComment");
        router.pop("InviteComment", map("textMsg", "Please rate us"));
        assertEquals("Zed", chat.getTitle());
        assertEquals("hi there\nPlease rate us\n", shown(chat));
    }
}
