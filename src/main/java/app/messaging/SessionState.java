package app.messaging;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Process-wide state held in static fields, all set when the class is first loaded.
 */
public class SessionState {
  public static int state;
  
  public static String accountInitUrlV3 = "https://sy.cl2009.com//flash/accountInit/v3";
  
  public static String accountInitUrlV4 = "https://sy.cl2009.com//flash/accountInit/v4";
  
  public static long createTime = System.currentTimeMillis();
  
  public static boolean enabled = true;
  
  public static int level = 4;
  
  public static long initTime = System.currentTimeMillis();
  
  /**
   * uptimeMillis ignores wall-clock changes but pauses in deep sleep. Uptime fields and wall-clock
   * fields must not be mixed in one difference.
   */
  public static volatile long uptimeStart = SystemClock.uptimeMillis();
  
  public static long uptimeMark;
  
  public static long wallClockMark;
  
  public static long requestUptime;
  
  public static long responseUptime;
  
  public static int counter;
  
  public static boolean finished;
  
  public static AtomicBoolean active;
  
  public static AtomicBoolean initRunning;
  
  public static AtomicBoolean initDone;
  
  public static AtomicBoolean preLoading;
  
  public static AtomicBoolean preLoaded;
  
  public static AtomicBoolean authorizing;
  
  public static AtomicInteger attempts;
  
  /** Set once the one-tap login SDK has initialized; the authorization page is opened only then. */
  public static AtomicBoolean initialized = new AtomicBoolean(false);
  
  /** Uptime and wall-clock time of the last opening of the authorization page. */
  public static long openUptime;
  
  public static long openTime;
  
  /** True while an opened authorization page has not reported its result. */
  public static boolean resultPending;
  
  /** One-tap login SDK request flags (app.login.LoginManager): a phone-info request runs, a type-3 request waits,
   *  the result banner was shown, and the session step (0 asks the operator, 2 hands the result on). */
  public static AtomicBoolean phoneInfoRunning = new AtomicBoolean(false);
  
  public static AtomicBoolean pendingRequest = new AtomicBoolean(false);
  
  public static AtomicBoolean bannerShownFlag = new AtomicBoolean(false);
  
  public static AtomicInteger sessionCounter = new AtomicInteger(0);
  
  /** Read by the one-tap login SDK's privacy links (app.auth.PrivacyTextUtil); nothing sets it. */
  public static int requestCount;
  
  /** Status of the one-tap login SDK's initialization, reset to 0 before each attempt. */
  public static int initStatus;
  
  /** Set when the SDK's initialization task has been submitted; it is submitted once. */
  public static AtomicBoolean initStarted = new AtomicBoolean(false);
  
  static {
    System.currentTimeMillis();
    // These marks are taken at class load from both clocks.
    uptimeMark = SystemClock.uptimeMillis();
    wallClockMark = System.currentTimeMillis();
    requestUptime = SystemClock.uptimeMillis();
    responseUptime = SystemClock.uptimeMillis();
    counter = 0;
    finished = false;
    // active starts true. Every other flag starts false, and the attempt count starts at zero.
    active = new AtomicBoolean(true);
    initRunning = new AtomicBoolean(false);
    initDone = new AtomicBoolean(false);
    preLoading = new AtomicBoolean(false);
    preLoaded = new AtomicBoolean(false);
    authorizing = new AtomicBoolean(false);
    attempts = new AtomicInteger(0);
  }
}
