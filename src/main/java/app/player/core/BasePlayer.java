/*
 * Wraps a native JNI player behind a small Java control API and routes its callbacks to listeners
 * set by the caller. The constructor builds two proxies that hold the player only weakly, creates
 * the native player, and sets up playback statistics and reporting. It then hands the proxies to
 * the native player as its message and status callbacks. setSurface, prepare, start and release
 * lock on the native player, so their native calls run one at a time. release shuts the native
 * player down, stops reporting and clears both listeners.
 */
package app.player.core;

import android.content.Context;
import android.view.Surface;

import com.alivc.conan.event.AlivcEventReporter;
import com.alivc.conan.log.AlivcLog;
import com.aliyun.player.nativeclass.JniSaasPlayer;
import com.aliyun.player.nativeclass.NativePlayerBase;
import com.cicada.player.utils.Logger;

import event.PlayerEvent;
import event.PlayerEventType;
import stats.PlayerStats;
import stats.StatsReporter;

import java.lang.ref.WeakReference;

/**
 * <p>
 * 阿里播放器
 */

public abstract class BasePlayer {

    /**
     * Assigned in the constructor before any method can run, and used as the lock for every native
     * call.
     */
    public NativePlayerBase nativePlayer = null;
    /**
     * Read by StatusListenerProxy at each callback, so it may be set or replaced any time after
     * construction; null means status events are dropped.
     */
    public StatusListener statusListener;
    /**
     * Read by MessageListenerProxy on each event; null drops the event, but trace-id handling
     * still runs.
     */
    public MessageListener messageListener;
    public PlayerStats stats = null;
    /**
     * While null, a DemuxerTraceID message clears the statistics trace id.
     */
    public String source = null;

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public BasePlayer(Context context) {
        // The cast requires the runtime object to be an AliyunPlayer, and any other subclass fails
        // here with ClassCastException. Since AliyunPlayer is final, it is the one concrete
        // player.
        AliyunPlayer player = (AliyunPlayer) this;
        new WeakRefHolderOne(player);
        messageListener = null;
        // The proxies are created before the native player exists but are installed only at the
        // end, after statistics setup.
        MessageListenerProxy messageListenerProxy = new MessageListenerProxy(player);
        new WeakRefHolderTwo(player);
        new WeakRefHolderThree(player);
        new WeakRefHolderFour(player);
        new WeakRefHolderFive(player);
        new WeakRefHolderSix(player);
        new WeakRefHolderSeven(player);
        new WeakRefHolderEight(player);
        new WeakRefHolderNine(player);
        new WeakRefHolderTen(player);
        new WeakRefHolderEleven(player);
        new WeakRefHolderTwelve(player);
        statusListener = null;
        StatusListenerProxy statusListenerProxy = new StatusListenerProxy(player);
        new WeakReference<>(this);
        new WeakRefHolderThirteen(player);
        source = null;

        /**
         * step 1: 初始化播放器
         */
        nativePlayer = new JniSaasPlayer(context);

        // String.equals(null) always returns false, so this condition is always true and
        // statistics are always set up.
        if ((!"DisableAnalytics".equals(null))) {
            /**
             * 统计播放信息
             */
            Context applicationContext = context.getApplicationContext();
            PlayerStats playerStats = new PlayerStats(applicationContext);
            stats = playerStats;

            // 读取该字段会触发 DecodeCompat 的静态初始化（按机型配置解码）
            int type = DecodeCompat.defaultDecodeType;

            /**
             * 获取sdk版本信息
             */
            String sdkVer = NativePlayerBase.nGetSdkVersion();
            playerStats.sdkVersion = sdkVer;
            StatsReporter oldReporter = playerStats.reporter;
            // A reporter already present on the fresh statistics object gets the SDK version right
            // away. If there is no reporter or the version is null, this step is skipped.
            if (oldReporter != null) {
                if (sdkVer != null) {
                    oldReporter.eventReporter.e(sdkVer);
                }
            }

            // 创建统计上报器
            PlayerStats currentStats = stats;
            String traceId = currentStats.traceId;
            Context statsContext = currentStats.context;
            // A new reporter always replaces any existing one. It is built from the statistics
            // context and the trace id current at this point, and it receives the SDK version if
            // one was read.
            StatsReporter reporter = currentStats.reporter = new StatsReporter(statsContext, traceId);
            String sdkVersion = currentStats.sdkVersion;
            if (sdkVersion != null) {
                reporter.eventReporter.e(sdkVersion);
            }
            Logger logger = Logger.b(statsContext);
            // The logger for the statistics context gets the same trace id in its b field.
            logger.b = currentStats.traceId;
            synchronized (logger.c) {
                AlivcLog alivcLog = logger.a;
            }
        }

        /*
         * 设置消息回调
         */
        nativePlayer.b = messageListenerProxy;

        /**
         * 设置状态回调
         */
        nativePlayer.c = statusListenerProxy;
    }

    /**
     * 设置显示视图
     *
     * @param surface 显示视图 (Surface容器)
     */
    public final void setSurface(Surface surface) {
        // Locking on the native player keeps this from running at the same time as prepare, start
        // or release.
        synchronized (nativePlayer) {
            nativePlayer.nSetSurface(surface);
        }
    }

    /**
     * 准备播放器
     */
    public final void prepare() {
        PlayerStats playerStats = stats;
        // The reporting interval is set to 30000 before native preparation starts, and release
        // later sets it to 0. Without statistics or a reporter, only the native call runs.
        if (playerStats != null) {
            StatsReporter reporter = playerStats.reporter;
            if (reporter != null) {
                reporter.setReportInterval(30000);
            }
        }
        synchronized (nativePlayer) {
            nativePlayer.nPrepare();
        }
    }

    /**
     * 开始播放
     */
    public final void start() {
        synchronized (nativePlayer) {
            nativePlayer.nStart();
        }
    }

    /**
     * 释放播放器
     */
    public final void release() {
        // The native player is released first, then reporting is stopped.
        synchronized (nativePlayer) {
            nativePlayer.nRelease();
        }
        PlayerStats playerStats = stats;
        if (playerStats != null) {
            StatsReporter reporter = playerStats.reporter;
            if (reporter != null) {
                reporter.setReportInterval(0);
                StatsReporter currentReporter = playerStats.reporter;
                currentReporter.setReportInterval(0);
                AlivcEventReporter eventReporter = currentReporter.eventReporter;
                // The event reporter gets b() and is then dropped, so a second release skips this
                // block.
                if (eventReporter != null) {
                    eventReporter.b();
                    currentReporter.eventReporter = null;
                }
            }
        }
        // After release, callbacks still reach the proxies but find no listener to forward to.
        messageListener = null;
        statusListener = null;
    }

    /**
     * 消息的事件通知代理
     */
    public static final class MessageListenerProxy implements MessageListener {
        /**
         * Held weakly, so the native callback does not keep the player reachable; once the player
         * is collected, events are ignored.
         */
        public final WeakReference<BasePlayer> owner;

        public MessageListenerProxy(AliyunPlayer player) {
            this.owner = new WeakReference<>(player);
        }

        @Override
        public final void onMessage(PlayerEvent playerEvent) {
            BasePlayer player = this.owner.get();
            if (player != null) {
                MessageListener messageListener = player.messageListener;
                if (messageListener != null) {
                    messageListener.onMessage(playerEvent);
                }

                // The trace-id check runs after forwarding, even when no listener is set. It
                // clears the statistics trace id only when no source is set.
                if (PlayerEventType.DemuxerTraceID == playerEvent.code) {
                    PlayerStats stats = player.stats;
                    if (stats != null && player.source == null) {
                        stats.traceId = null;
                    }
                }
            }
        }
    }

    /**
     * 状态改变监听代理
     */
    public static final class StatusListenerProxy implements StatusListener {
        /**
         * Held weakly for the same reason as in MessageListenerProxy; once the player is
         * collected, onStatus does nothing.
         */
        public final WeakReference<BasePlayer> owner;

        public StatusListenerProxy(AliyunPlayer player) {
            this.owner = new WeakReference<>(player);
        }

        @Override
        public final void onStatus(int status) {
            BasePlayer player = this.owner.get();
            if (player != null) {
                StatusListener statusListener = player.statusListener;
                if (statusListener != null) {
                    statusListener.onStatus(status);
                }
            }
        }
    }

    public static final class WeakRefHolderOne {
        public WeakRefHolderOne(AliyunPlayer player) {
            new WeakReference<>(player);
        }
    }

    public static final class WeakRefHolderTwo {
        public WeakRefHolderTwo(AliyunPlayer player) {
            new WeakReference<>(player);

        }
    }

    public static final class WeakRefHolderThree {
        public WeakRefHolderThree(AliyunPlayer player) {
            new WeakReference<>(player);
        }
    }

    public static final class WeakRefHolderFour {
        public WeakRefHolderFour(AliyunPlayer player) {
            new WeakReference<>(player);
        }
    }

    public static final class WeakRefHolderFive {
        public WeakRefHolderFive(AliyunPlayer player) {
            new WeakReference<>(player);
        }
    }

    public static final class WeakRefHolderSix {
        public WeakRefHolderSix(AliyunPlayer player) {
            new WeakReference<>(player);
        }
    }

    public static final class WeakRefHolderSeven {
        public WeakRefHolderSeven(AliyunPlayer player) {
            new WeakReference<>(player);
        }
    }

    public static final class WeakRefHolderEight {
        public WeakRefHolderEight(AliyunPlayer player) {
            new WeakReference<>(player);
        }
    }

    public static final class WeakRefHolderNine {
        public WeakRefHolderNine(AliyunPlayer player) {
            new WeakReference<>(player);
        }
    }

    public static final class WeakRefHolderTen {
        public WeakRefHolderTen(AliyunPlayer player) {
            new WeakReference<>(player);
        }
    }

    public static final class WeakRefHolderEleven {
        public WeakRefHolderEleven(AliyunPlayer player) {
            new WeakReference<>(player);
        }
    }

    public static final class WeakRefHolderTwelve {
        public WeakRefHolderTwelve(AliyunPlayer player) {
            new WeakReference<>(player);
        }
    }

    public static final class WeakRefHolderThirteen {
        public WeakRefHolderThirteen(AliyunPlayer player) {
            new WeakReference<>(player);
        }
    }

}
