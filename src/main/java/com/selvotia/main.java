/*
 * Runs a virtual pet as one Android activity on the B4A runtime. The lifecycle overrides build a
 * process-wide BA, wait until the root layout has a size, and then raise activity_create and
 * activity_resume, which reach the static _activity_create and _activity_resume subs; onPause
 * raises activity_pause. Pet stats and mode live in static fields. _carregarjogo loads them from
 * statemanager on each resume, and _salvarjogo stores them on each pause. Timers drive stat decay,
 * blinking, tail, chewing, bubbles and the sleep animation. Drag gestures and recognized speech
 * change stats and face images, and _atualiza then redraws the stat bars.
 */
package com.selvotia;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;

public class main extends Activity implements B4AActivity{
	/**
	 * The instance that is between resume and pause, or null. The static subs reach every view
	 * through it. WaitForLayout and ResumeMessage compare against it so that callbacks meant for
	 * an older instance are dropped.
	 */
	public static main mostCurrent;
	/**
	 * Set once WaitForLayout sees a non-zero width. onCreate resets it to false, so each new
	 * instance waits for its own first layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout of the process finishes. It decides whether onCreate
	 * builds processBA, and it is passed to activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so that the process_globals subs run only once per process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, built only when isFirst is true and reused by later instances. Every event
	 * and hook in this class is raised through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA, built in afterFirstLayout. It stays null until then, and onResume relies on
	 * that to tell a first resume from a later one.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes that
     * instance so that only the newest one stays alive, and onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;

	
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Only the first creation in the process builds processBA and registers this class's subs.
        // Later creations reuse the static processBA.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.selvotia", "com.selvotia.main");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
               BA.LogInfo("Killing previous instance (main).");
               p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView. That is why title removal and
		// the full-screen flags come before the layout is set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		
        mostCurrent = this;
        // Drops the weak reference to the previous instance's BA, so nothing reaches it until
        // afterFirstLayout publishes this instance's BA.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Resetting the flag makes WaitForLayout poll again for this instance. The first poll is
		// posted 5 ms later only when startFromActivity returns true; the same Runnable is also
		// handed to that helper.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms on the main handler until the root layout has a width. It then fixes the
	 * layout params to the measured pixel size and runs afterFirstLayout once. It stops quietly if
	 * the work is already done or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Replacing the params with the measured pixel height and width makes later layout
			// passes keep the first measured size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Finishes creation once the root has a size. It builds this instance's BA, publishes a weak
	 * reference to it, resets view ids, runs the process and activity globals, raises
	 * activity_create with isFirst, and clears isFirst. It then raises the first activity_resume
	 * itself, because onResume skipped that while activityBA was still null.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current during the polling; in that case this one does
        // nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.selvotia", "com.selvotia.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode: raises SHELL on the first run and CREATE with both BAs, then rebinds
        // _activity to the new BA.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
		    processBA.raiseEvent2(null, true, "CREATE", true, "com.selvotia.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		    _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run once per process, while the globals event runs for every instance.
        // Both must come before activity_create, which uses the wrappers and lists that _globals
        // allocates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// isFirst turns false before the check below, so the next creation is never treated as the
		// first, even if this one stops early.
		isFirst = false;
		// activity_create can pause this instance or replace mostCurrent. When this instance is no
		// longer current, the resume steps are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11. It is called by reflection, and a failure is
        // only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
    /**
     * Creates the list on the first add. onCreateOptionsMenu later turns each collected item into
     * a platform menu entry.
     */
    public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button only when an activity_actionbarhomeclick sub exists, and
	 * lets a hook take over the whole menu. Otherwise it adds one entry per collected item, with
	 * an optional icon, action-bar placement from API 11, and a listener that raises the item's
	 * event. With no items it returns false, and the platform then shows no menu.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul before the listener appends _click to it.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the home item is handled here: it raises activity_actionbarhomeclick and consumes the
    // selection. Any other item goes to the superclass.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook may edit the menu, but the method returns true whatever the hook does, so the menu
    // stays displayable.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a matching sub exists, so the lookup cost is paid on every
       // focus change instead.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Holds the lower-cased event name. A click raises <name>_click with the item title as sender
	 * and returns true, which consumes the click.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Class object used as the target of every CallSubDelayed, CallSubDelayed3 and CallSubNew call
     * in the subs below.
     */
    public static Class<?> getObject() {
		return main.class;
	}
	/**
	 * Cached subExists answers, looked up on the first key event of this instance; null means not
	 * checked yet.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	/**
	 * With an activity_keypress sub, BACK on API 18 and later is handled on a later handler pass
	 * and consumed at once. Other keys are handled immediately and consumed when runDirectly says
	 * so. Without the sub, every key goes to the platform.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runnable wrapper so the BACK key can be handled after onKeyDown has returned. kc carries the
	 * key code into that later run.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Raises activity_keypress and reads its Boolean answer. Null or true consumes the key.
		 * False on BACK finishes the activity explicitly, since returning true keeps the platform
		 * from doing it. False on any other key returns false, so the platform handles that key.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    /**
     * Same rule as key presses: a null or true answer from activity_keyup consumes the key, and
     * false passes it to the platform.
     */
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this new intent instead of the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * _activity is null when the activity pauses before afterFirstLayout has run, and then no B4A
     * event is raised. Otherwise it dismisses open message boxes, raises activity_pause with the
     * finishing flag as UserClosed, marks the process paused, and clears mostCurrent. If the
     * activity is not finishing, it also remembers this instance in previousOne.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the remembered paused instance, so the next onCreate has nothing to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // mostCurrent is set before the message is posted, so ResumeMessage can check that the
        // same instance is still current when it runs.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the resumed instance weakly. When run, it raises activity_resume only if that instance
     * is still mostCurrent. A pause in between (mostCurrent null) or a newer resume (another
     * instance) cancels the run.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
		    processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The BA result handling runs first; the hook then receives only the request and result
		// codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals for this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    /**
     * Reports only the first permission: its name and whether its result equals 0, the platform's
     * PERMISSION_GRANTED value. An empty array reports an empty name and false. The event is
     * raised through the cross-thread path.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
		Object[] o;
		if (permissions.length > 0)
			o = new Object[] {permissions[0], grantResults[0] == 0};
		else
			o = new Object[] {"", false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
	}

    /**
     * True only between resume and pause, because onPause sets mostCurrent to null.
     */
    public static boolean isAnyActivityVisible() {
        return mostCurrent != null;
    }
    
/**
 * Stat fields. The subs that change them guard or clamp them to 0..100. As process-wide statics
 * they outlive activity recreation, and statemanager persists them on pause.
 */
public static int _energia = 0;
public static int _fome = 0;
public static int _saude = 0;
public static int _higiene = 0;
public static int _humor = 0;
/**
 * Step size for decay and recovery in _tmrmain_tick, also added to every feeding, medicine dose
 * and bath; _process_globals sets it to 1.
 */
public static int _fator = 0;
public static int _moedas = 0;
public static boolean _som = false;
public static boolean _voz = false;
/**
 * _acordado and _dormindo are set to 0 and 1 in _process_globals and are the values the subs store
 * in and compare with _estado.
 */
public static int _acordado = 0;
public static int _dormindo = 0;
public static int _estado = 0;
/**
 * The timers are created in _process_globals but get their intervals and event names only on the
 * first activity_create. Ticks arrive in the subs named by those event names, which do not always
 * match the field names, for example _timerzzz ticks into _tmrzzz_tick.
 */
public static anywheresoftware.b4a.objects.Timer _tmrmain = null;
public static anywheresoftware.b4a.objects.Timer _tmrpisca = null;
public static anywheresoftware.b4a.objects.Timer _tmrrabo = null;
public static anywheresoftware.b4a.objects.Timer _timerzzz = null;
public static anywheresoftware.b4a.objects.Timer _timercomendo = null;
public static anywheresoftware.b4a.objects.Timer _tmrcria = null;
public static anywheresoftware.b4a.objects.Timer _tmrlimpa = null;
public static anywheresoftware.b4a.objects.Timer _tmranima = null;
public static anywheresoftware.b4a.objects.Timer _timerbanho = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mp = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mp2 = null;
public static com.inforpires.speechtotext.speechtotext.recognizerIntent _ri = null;
public static anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
public Common __c = null;
public AdViewWrapper _banner = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnnome = null;
public com.madelephantstudios.MESShareLibrary.MESShareLibrary _share = null;
public anywheresoftware.b4a.agraham.dialogs.InputDialog _idnome = null;
public adr.stringfunctions.stringfunctions _sf = null;
public flm.b4a.accelerview.AcceleratedSurface _mysurface = null;
public flm.b4a.accelerview.ImageUtils _iu = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _drop = null;
/**
 * Bubbles (_typbmp) and drops (_typdrop) drawn by _surface_draw. _selamb clears both lists on
 * every room change.
 */
public anywheresoftware.b4a.objects.collections.List _lstbolhas = null;
public anywheresoftware.b4a.objects.collections.List _lstdrops = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _olhos = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _boca = null;
public com.inforpires.speechtotext.speechtotext _vr = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbretorno = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _patas = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _orelha = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _rabo = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _patastras = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _nariz = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivzzz = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnr = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbnome = null;
public anywheresoftware.b4a.objects.PanelWrapper _pntouch = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnenergia = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnfome = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnhigiene = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnhumor = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbenergia = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbenergiap = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbfome = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbfomep = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbhigiene = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbhigienep = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbhumor = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbhumorp = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbsaude = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbsaudep = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnsaude = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _base = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnpiso = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnad = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivcoco = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _lb_esq = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _lb_dir = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivcomida = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivremedio = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivabajur = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivchuv = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivsabao = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivfoto = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbvoz = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbsom = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbajuda = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _curativo = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _sujeira = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _lbe = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _lbd = null;
/**
 * When true, _activity_create skips adding the banner, _activity_resume skips resuming it, and
 * feeding or healing shows the new stat in a toast; _globals sets it to false.
 */
public static boolean _debug = false;
/**
 * Selected food and medicine numbers, 1 to 5. _lbd_click and _lbe_click cycle them and store them
 * as the item's tag, and that tag is added to the stat when the item is used.
 */
public static int _lbtagc = 0;
public static int _lbtagr = 0;
/**
 * Room numbers 1 to 5 set in _globals. _amb holds the current room, which _selamb maps over 1 to
 * 6; room 6 has no named field.
 */
public static int _cozinha = 0;
public static int _enfermaria = 0;
public static int _quarto = 0;
public static int _banheiro = 0;
public static int _foto = 0;
/**
 * _ratemsg turns true only when the rating dialog is accepted. _ratedone turns true after either
 * answer and is persisted, which stops later prompts.
 */
public static boolean _ratemsg = false;
public static boolean _ratedone = false;
/**
 * Counts pauses across sessions, since it is saved and reloaded. Once it exceeds 3,
 * _activity_resume shows the rating prompt.
 */
public static int _cont = 0;
/**
 * Height of _pnad after the Main layout loads; the banner is added with this height.
 */
public static int _altura = 0;
/**
 * Position of the dragged item at finger down, restored on release. One pair is shared by the
 * food, medicine, soap and shower items.
 */
public static int _varleft = 0;
public static int _vartop = 0;
public static String _seunome = "";
public static String _nome = "";
public static String _datanasc = "";
public static String _localnasc = "";
public static String _fp = "";
public static String _target = "";
public static String _resp = "";
/**
 * Multiplier for every text size set in code.
 */
public static double _scaleauto = 0;
/**
 * _olhoaberto holds the current blink state. _secs holds the elapsed-time factor of the last
 * surface draw.
 */
public static boolean _olhoaberto = false;
public static double _secs = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _btnok = null;
public anywheresoftware.b4a.objects.EditTextWrapper _eddatanasc = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edlocal = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ednome = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbid = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbgid = null;
public static com.datasteam.b4a.system.sensors.ShakeDetectorWrapper _sd = null;
public static flm.b4a.gesturedetector.GestureDetectorForB4A _gdnome = null;
public static flm.b4a.gesturedetector.GestureDetectorForB4A _gdcomida = null;
public static flm.b4a.gesturedetector.GestureDetectorForB4A _gdremedio = null;
public static flm.b4a.gesturedetector.GestureDetectorForB4A _gdchuv = null;
public static flm.b4a.gesturedetector.GestureDetectorForB4A _gdsabao = null;
public static flm.b4a.gesturedetector.GestureDetectorForB4A _gdpntouch = null;
/**
 * Chewing and bathing state: _mastigando and _nummastig belong to the chewing timer, and
 * _tomandobanho marks a bath in progress until the shower clears the bubbles.
 */
public static boolean _mastigando = false;
public static boolean _tomandobanho = false;
public static int _nummastig = 0;
/**
 * _imgcomendo chooses which mouth image the next chewing tick shows, and _qualrabo which tail
 * image the next tail tick shows.
 */
public static int _imgcomendo = 0;
public static int _qualrabo = 0;
public escala _escala = null;
/**
 * Rounded speech level from the last rms event, used to colour the microphone label.
 */
public static int _vulevel = 0;
public static int _qualorelha = 0;
/**
 * Set to 1 when the coconut image should be shown. It is cleared by tapping the image, or on a
 * tick that finds the image already visible.
 */
public static int _varcoco = 0;
public static int _amb = 0;
/**
 * Frame number, 1 to 5, of the zzz animation.
 */
public static int _zzzi = 0;
public statemanager _statemanager = null;
public atualizapet _atualizapet = null;

/**
 * Runs the process_globals sub of this class and of escala, statemanager and atualizapet, once per
 * process. The flag is set before the calls, so a failure is rethrown unchecked and is not retried
 * on a later creation.
 */
public static void initializeProcessGlobals() {
             if (processGlobalsRun == false) {
                processGlobalsRun = true;
                try {
                    main._process_globals();
                    escala._process_globals();
                    statemanager._process_globals();
                    atualizapet._process_globals();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
             }
     }
/**
 * Switches to awake mode. It stops the zzz animation, opens the eyes, restarts blinking and the
 * tail at 300 ms, sets _estado, and barks once through _late, which blocks about 200 ms. It then
 * shows the room arrows and speech label and turns the lamp image on. It does not reselect the
 * room; _activity_resume calls _selamb itself afterwards.
 */
public static String  _acordar() throws Exception{
mostCurrent._ivzzz.setVisible(false);
_timerzzz.setEnabled(Common.False);
_carregaimg("olhoaberto.png",mostCurrent._olhos);
_tmrpisca.setEnabled(Common.True);
_tmrrabo.setInterval((long) (300));
_tmrrabo.setEnabled(Common.True);
_estado = _acordado;
mostCurrent._rabo.setVisible(Common.True);
_late();
mostCurrent._lb_esq.setVisible(Common.True);
mostCurrent._lb_dir.setVisible(Common.True);
mostCurrent._lbretorno.setVisible(Common.True);
_carregaimg("luzon.png",mostCurrent._ivabajur);
return "";
}
/**
 * Builds the screen for a new instance. It picks the screenshot folder and loads the Main layout,
 * then attaches the gesture detectors and overlays a full-screen drawing surface. Labels are sized
 * by _scaleauto, and timers, sounds and the shake detector are set up on the first run only. Stats
 * are not loaded here; _activity_resume loads them.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._sf._initialize(processBA);
mostCurrent._escala._setrate(mostCurrent.activityBA,0.6);
// Every text size below is a base size times _scaleauto. With 1.5, for example, the name label
// gets 20 * 1.5 = 30.
_scaleauto = mostCurrent._escala._getscaleds(mostCurrent.activityBA);
// Screenshots go to external storage when it is writable, otherwise to internal storage. _fp is
// that folder plus selvotia.
if (Common.File.getExternalWritable()) { 
_target = Common.File.getDirDefaultExternal();
 }else {
_target = Common.File.getDirInternal();
 };
Common.File.MakeDir(_target,"selvotia");
_fp = Common.File.Combine(_target,"selvotia");
// The banner is initialized here, but it is added and its ad loaded only at the end of this sub,
// and only when _debug is false.
mostCurrent._banner.Initialize2(mostCurrent.activityBA,"banner","ca-app-pub-0000000000000000/0000000000",mostCurrent._banner.SIZE_SMART_BANNER);
mostCurrent._activity.LoadLayout("Main",mostCurrent.activityBA);
// _pnad comes from the Main layout, so its height can be read only after LoadLayout.
_altura = mostCurrent._pnad.getHeight();
_nummastig = (int) (0);
_imgcomendo = (int) (2);
_mastigando = Common.False;
// Each detector raises events prefixed with the given name, for example gdcomida_ontouch and
// gdcomida_ondrag, which are handled by the subs of those names below.
_gdnome.SetOnGestureListener(processBA,(android.view.View)(mostCurrent._lbnome.getObject()),"gdnome");
_gdcomida.SetOnGestureListener(processBA,(android.view.View)(mostCurrent._ivcomida.getObject()),"gdcomida");
_gdremedio.SetOnGestureListener(processBA,(android.view.View)(mostCurrent._ivremedio.getObject()),"gdremedio");
_gdchuv.SetOnGestureListener(processBA,(android.view.View)(mostCurrent._ivchuv.getObject()),"gdchuv");
_gdsabao.SetOnGestureListener(processBA,(android.view.View)(mostCurrent._ivsabao.getObject()),"gdsabao");
_gdpntouch.SetOnGestureListener(processBA,(android.view.View)(mostCurrent._pntouch.getObject()),"gdpntouch");
// Raindrop bitmap, square at 8% of the screen width; _criadrops scales a copy of it for each drop.
mostCurrent._drop.setObject(mostCurrent._iu.LoadScaledBitmap(Common.File.getDirAssets(),"raindrop.png",Common.PerXToCurrent((float) (8),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA),Common.True));
// The surface raises Surface events, drawn by _surface_draw. Being added after LoadLayout, it
// covers the whole activity above the loaded views.
mostCurrent._mysurface.Initialize(mostCurrent.activityBA,"Surface",Common.True);
mostCurrent._mysurface.setColor(Common.Colors.Transparent);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._mysurface.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._lbretorno.setTextSize((float) (12*_scaleauto));
mostCurrent._lbnome.setTextSize((float) (20*_scaleauto));
mostCurrent._lbnome.setText(_nome);
mostCurrent._lbfomep.setTextSize((float) (18*_scaleauto));
mostCurrent._lbenergiap.setTextSize((float) (18*_scaleauto));
mostCurrent._lbsaudep.setTextSize((float) (18*_scaleauto));
mostCurrent._lbhigienep.setTextSize((float) (18*_scaleauto));
mostCurrent._lbhumorp.setTextSize((float) (18*_scaleauto));
mostCurrent._lbvoz.setTextSize((float) (32*_scaleauto));
mostCurrent._lbvoz.setText(Common.Chr((int) (0xf3e9)));
mostCurrent._lbsom.setTextSize((float) (32*_scaleauto));
mostCurrent._lbsom.setText(Common.Chr((int) (0xf028)));
mostCurrent._lbajuda.setTextSize((float) (30*_scaleauto));
mostCurrent._lbajuda.setText(Common.Chr((int) (0xf129)));
// Timers, players and the shake detector are process statics, so they are set up only on the first
// creation and later instances reuse them.
if (_firsttime) { 
// tmrMain ticks every 30 s. With _fator 1, a full energy bar of 100 takes 100 ticks, or 50 minutes
// of awake time on screen, to drain.
_tmrmain.Initialize(processBA,"tmrMain",(long) (30000));
_tmrpisca.Initialize(processBA,"tmrPisca",(long) (500));
_tmrrabo.Initialize(processBA,"tmrRabo",(long) (300));
_timerzzz.Initialize(processBA,"tmrzzz",(long) (1000));
_tmrlimpa.Initialize(processBA,"tmrlimpa",(long) (100));
_timerbanho.Initialize(processBA,"tmrbanho",(long) (500));
_tmranima.Initialize(processBA,"tmranima",(long) (150));
_timercomendo.Initialize(processBA,"tmrcomendo",(long) (250));
_tmrcria.Initialize(processBA,"tmrcria",(long) (1000));
_mp.Initialize2(processBA,"mp");
_mp.Load(Common.File.getDirAssets(),"latido.mp3");
_mp2.Initialize2(processBA,"mp2");
_mp2.Load(Common.File.getDirAssets(),"jab.mp3");
_sd.Initialize(processBA,"sd");
 };
// Initialize must run on these new lists before _selamb, the timers and the draw callback use
// them.
mostCurrent._lstbolhas.Initialize();
mostCurrent._lstdrops.Initialize();
_iniciavr();
if (_debug==Common.False) { 
mostCurrent._activity.AddView((android.view.View)(mostCurrent._banner.getObject()),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (0)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_altura);
mostCurrent._banner.LoadAd();
 };
return "";
}
/**
 * Counts this pause, saves the game, stops blinking, tail, tmrMain and chewing, destroys the
 * recognizer, and stops the shake detector. The save comes before the atualizapet service starts,
 * and _activity_resume stops that service before it reloads.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_cont = (int) (_cont+1);
mostCurrent._banner.Pause();
_salvarjogo();
_tmrpisca.setEnabled(Common.False);
_tmrrabo.setEnabled(Common.False);
_tmrmain.setEnabled(Common.False);
_timercomendo.setEnabled(Common.False);
mostCurrent._vr.destroy();
_sd.Stop();
Common.StartService(mostCurrent.activityBA,(Object)(mostCurrent._atualizapet.getObject()));
return "";
}
/**
 * Stops the atualizapet service and reloads the saved state. It then rebuilds the scene for the
 * saved mode: awake runs _acordar, greets and reselects the room; asleep runs _dormir, which
 * forces the bedroom. It redraws the bars and sets the sound, voice and coconut views from the
 * loaded flags.
 */
public static String  _activity_resume() throws Exception{
Common.StopService(mostCurrent.activityBA,(Object)(mostCurrent._atualizapet.getObject()));
_carregarjogo();
if (_debug==Common.False) { 
mostCurrent._banner.Resume();
 };
if (_estado==_acordado) { 
_acordar();
mostCurrent._lbretorno.setText(_dizalo());
_selamb();
 }else {
_dormir();
 };
// The direct tick after enabling applies one decay step at once, so every resume also costs one
// step.
if (_tmrmain.IsInitialized()) { 
_tmrmain.setEnabled(Common.True);
_tmrmain_tick();
 };
_atualiza();
if (_varcoco==1) { 
mostCurrent._ivcoco.setVisible(Common.True);
 }else {
mostCurrent._ivcoco.setVisible(Common.False);
 };
if (_som==Common.True) { 
mostCurrent._lbsom.setText(Common.Chr((int) (0xf028)));
 }else {
mostCurrent._lbsom.setText(Common.Chr((int) (0xf026)));
 };
if (_voz==Common.True) { 
// Voice restarts only with a network and an available recognizer. Without a network, _voz is
// turned off and the notice is spoken. If the recognizer is unavailable, _voz stays on but
// listening does not start.
if (_verificainternet()) { 
if (mostCurrent._vr.isRecognitionAvailable(processBA)) { 
mostCurrent._vr.createSpeechRecognizer();
mostCurrent._vr.startListening((android.content.Intent)(_intent1.getObject()));
mostCurrent._lbvoz.setText(Common.Chr((int) (0xf3e8)));
 };
 }else {
_fala("Para usar os comandos de voz, tem que se conectar à internet.");
_voz = Common.False;
mostCurrent._lbvoz.setText(Common.Chr((int) (0xf3e9)));
 };
 };
_sd.Start();
// The prompt appears from the fourth counted pause on, for example when _cont is 4, until an
// answer sets _ratedone.
if (_cont>3 && _ratedone==Common.False) { 
_rateme();
 };
return "";
}
/**
 * Builds the help text line by line with blank lines between paragraphs and shows it in a message
 * box.
 */
public static String  _ajuda() throws Exception{
String _texto = "";
_texto = "";
_texto = _texto+"Oi, eu sou o SelvoTia, seu bichinho de estimação."+Common.CRLF;
_texto = _texto+Common.CRLF;
_texto = _texto+"Mas não sou qualquer bichinho, eu entendo o que você fala."+Common.CRLF;
_texto = _texto+Common.CRLF;
_texto = _texto+"Eu reconheço vários comandos de voz. Para ativar o recurso você precisa tocar no microfone no rodapé da tela e começar a falar. "+Common.CRLF;
_texto = _texto+Common.CRLF;
_texto = _texto+"Você manda e eu obedeço."+Common.CRLF;
_texto = _texto+Common.CRLF;
_texto = _texto+"Mas ATENÇÃO: para isso é preciso estar conectado à internet."+Common.CRLF;
_texto = _texto+Common.CRLF;
_texto = _texto+"Eu lato, sento, levanto, durmo e reajo a estímulos."+Common.CRLF;
_texto = _texto+Common.CRLF;
_texto = _texto+"Se você me elogiar eu fico feliz, mas se me xingar fico bem triste, experimente."+Common.CRLF;
_texto = _texto+Common.CRLF;
_texto = _texto+"Você pode me mandar dormir ou acordar e também entrar ou sair."+Common.CRLF;
_texto = _texto+Common.CRLF;
_texto = _texto+"Mas, por favor, não bata em mim, eu não gosto. E nem chacoalhe o dispositivo, pois eu fico tonto."+Common.CRLF;
_texto = _texto+Common.CRLF;
_texto = _texto+"Além disso, você pode cuidar de mim, alimentando, dando banho, remédio e fazendo carinhos."+Common.CRLF;
_texto = _texto+Common.CRLF;
_texto = _texto+"Você pode mudar meu nome tocando duas vezes na placa sobre minha cabeça."+Common.CRLF;
Common.Msgbox(_texto,"Ajuda",mostCurrent.activityBA);
return "";
}
/**
 * Runs after the finger lifts, queued by _gdcomida_ontouch. Feeding counts only if the food's
 * top-left corner lies inside _pntouch and the pet is awake. Below 100 it adds _fator plus the
 * food tag, clamps at 100, queues _atualiza, starts chewing and hides the food; at 100 it only
 * queues the loving mouth. The food always returns to its drag-start spot. Example: _fome 95,
 * _fator 1 and tag 5 give 101, clamped to 100.
 */
public static String  _alimenta() throws Exception{
if (mostCurrent._ivcomida.getLeft()>=mostCurrent._pntouch.getLeft() && mostCurrent._ivcomida.getTop()>=mostCurrent._pntouch.getTop() && mostCurrent._ivcomida.getLeft()<=mostCurrent._pntouch.getLeft()+mostCurrent._pntouch.getWidth() && mostCurrent._ivcomida.getTop()<=mostCurrent._pntouch.getTop()+mostCurrent._pntouch.getHeight() && _estado==_acordado) { 
if (_fome<100) { 
_fome = (int) (_fome+_fator+BA.ObjectToNumber(mostCurrent._ivcomida.getTag()));
if (_debug) { 
Common.ToastMessageShow(BA.NumberToString(_fome),Common.False);
 };
if (_fome>=100) { 
_fome = (int) (100);
 };
Common.CallSubDelayed(mostCurrent.activityBA,getObject(),"Atualiza");
_timercomendo.setEnabled(Common.True);
_mastigando = Common.True;
mostCurrent._ivcomida.setVisible(Common.False);
 }else {
Common.CallSubDelayed3(mostCurrent.activityBA,getObject(),"CarregaImg","amoroso.png",(Object)(mostCurrent._boca));
 };
 };
mostCurrent._ivcomida.setLeft(_varleft);
mostCurrent._ivcomida.setTop(_vartop);
return "";
}
/**
 * Loving face: the tail wags every 50 ms, a random ear pose is picked, _humor rises by 1 while
 * below 100, and the bars are redrawn.
 */
public static String  _amoroso() throws Exception{
_carregaimg("amoroso.png",mostCurrent._boca);
_tmrrabo.setEnabled(Common.False);
_tmrrabo.setInterval((long) (50));
_tmrrabo.setEnabled(Common.True);
_mudaorelhas();
if (_humor<100) { 
_humor = (int) (_humor+1);};
_atualiza();
return "";
}
/**
 * Shows the scared face for about one second through _espera, then falls into _triste, which
 * lowers _humor by 1.
 */
public static String  _assustado() throws Exception{
_orelhaalta();
_carregaimg("assustado.png",mostCurrent._boca);
_espera((int) (1000));
_triste();
return "";
}
/**
 * Redraws each stat bar: the fill label gets its stat's share of its panel width and takes
 * position and height from the percentage label. Example: _energia 37 on a 300 px panel gives
 * Round(0.37 * 300) = 111 px and the text 37%. Health below 50 also shows the bandage image, and
 * hygiene picks the dirt overlay.
 */
public static String  _atualiza() throws Exception{
mostCurrent._lbenergia.setWidth((int) (Common.Round((_energia/(double)100)*mostCurrent._pnenergia.getWidth())));
mostCurrent._lbenergia.setLeft(mostCurrent._lbenergiap.getLeft());
mostCurrent._lbenergia.setTop(mostCurrent._lbenergiap.getTop());
mostCurrent._lbenergia.setHeight(mostCurrent._lbenergiap.getHeight());
mostCurrent._lbenergiap.setText(BA.NumberToString(Common.Round(_energia))+"%");
mostCurrent._lbfome.setWidth((int) (Common.Round((_fome/(double)100)*mostCurrent._pnfome.getWidth())));
mostCurrent._lbfome.setLeft(mostCurrent._lbfomep.getLeft());
mostCurrent._lbfome.setTop(mostCurrent._lbfomep.getTop());
mostCurrent._lbfome.setHeight(mostCurrent._lbfomep.getHeight());
mostCurrent._lbfomep.setText(BA.NumberToString(Common.Round(_fome))+"%");
mostCurrent._lbsaude.setWidth((int) (Common.Round((_saude/(double)100)*mostCurrent._pnsaude.getWidth())));
mostCurrent._lbsaude.setLeft(mostCurrent._lbsaudep.getLeft());
mostCurrent._lbsaude.setTop(mostCurrent._lbsaudep.getTop());
mostCurrent._lbsaude.setHeight(mostCurrent._lbsaudep.getHeight());
mostCurrent._lbsaudep.setText(BA.NumberToString(Common.Round(_saude))+"%");
if (_saude<50) { 
_carregaimg("curativo.png",mostCurrent._curativo);
 }else {
_carregaimg("curativo0.png",mostCurrent._curativo);
 };
mostCurrent._lbhigiene.setWidth((int) (Common.Round((_higiene/(double)100)*mostCurrent._pnhigiene.getWidth())));
mostCurrent._lbhigiene.setLeft(mostCurrent._lbhigienep.getLeft());
mostCurrent._lbhigiene.setTop(mostCurrent._lbhigienep.getTop());
mostCurrent._lbhigiene.setHeight(mostCurrent._lbhigienep.getHeight());
mostCurrent._lbhigienep.setText(BA.NumberToString(Common.Round(_higiene))+"%");
// the first true condition picks the dirt overlay
switch (BA.switchObjectToInt(Common.True,_higiene>90,_higiene>70,_higiene>50,_higiene>30,_higiene>10,_higiene>=0)) {
// Example: _higiene 65 fails > 90 and > 70 and matches > 50 at position 2, so sujeira2.png is
// shown.
case 0: {
_carregaimg("sujeira0.png",mostCurrent._sujeira);
 break; }
case 1: {
_carregaimg("sujeira1.png",mostCurrent._sujeira);
 break; }
case 2: {
_carregaimg("sujeira2.png",mostCurrent._sujeira);
 break; }
case 3: {
_carregaimg("sujeira3.png",mostCurrent._sujeira);
 break; }
case 4: {
_carregaimg("sujeira4.png",mostCurrent._sujeira);
 break; }
case 5: {
_carregaimg("sujeira5.png",mostCurrent._sujeira);
 break; }
}
;
mostCurrent._lbhumor.setWidth((int) (Common.Round((_humor/(double)100)*mostCurrent._pnhumor.getWidth())));
mostCurrent._lbhumor.setLeft(mostCurrent._lbhumorp.getLeft());
mostCurrent._lbhumor.setTop(mostCurrent._lbhumorp.getTop());
mostCurrent._lbhumor.setHeight(mostCurrent._lbhumorp.getHeight());
mostCurrent._lbhumorp.setText(BA.NumberToString(Common.Round(_humor))+"%");
return "";
}
/**
 * Runs on each tmranima tick (150 ms). Each bubble moves by its velocity, 3 to 5 px per axis as
 * set in _criabolhas, and the surface is invalidated so _surface_draw paints the new positions.
 */
public static String  _atualizabolhas() throws Exception{
int _k = 0;
main._typbmp _bolha = null;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._lstbolhas.getSize()-1);
_k = (int) (0) ;
for (;_k <= limit2 ;_k = _k + step2 ) {
_bolha = (main._typbmp)(mostCurrent._lstbolhas.Get(_k));
_bolha.x = (float) (_bolha.x+_bolha.dx);
_bolha.y = (float) (_bolha.y+_bolha.dy);
// bounce off the surface edges
if (_bolha.x<Common.Abs(_bolha.dx) || _bolha.x>=mostCurrent._mysurface.getWidth()-mostCurrent._bmp.getWidth()) { 
_bolha.dx = (float) (-_bolha.dx);
 };
if (_bolha.y<Common.Abs(_bolha.dy) || _bolha.y>=mostCurrent._mysurface.getHeight()-mostCurrent._bmp.getHeight()) { 
_bolha.dy = (float) (-_bolha.dy);
 };
 }
};
mostCurrent._mysurface.Invalidate();
return "";
}
/**
 * The three banner callbacks only log.
 */
public static String  _banner_adscreendismissed() throws Exception{
Common.Log("screen dismissed");
return "";
}
public static String  _banner_failedtoreceivead(String _error) throws Exception{
Common.Log("failed: "+_error);
return "";
}
public static String  _banner_receivead() throws Exception{
Common.Log("received");
return "";
}
/**
 * Accepts the form only when the trimmed name is not empty: the name is stored upper-cased, the
 * panel fades out, and place and date are copied. An empty name leaves the panel open and changes
 * nothing. The values are saved on the next pause.
 */
public static String  _btnok_click() throws Exception{
String _t = "";
_t = mostCurrent._ednome.getText().trim();
if (_t.equals("")==Common.False) { 
_nome = _t.toUpperCase();
mostCurrent._pnnome.SetVisibleAnimated((int) (400),Common.False);
_localnasc = mostCurrent._edlocal.getText();
_datanasc = mostCurrent._eddatanasc.getText();
mostCurrent._lbnome.setText(_nome);
 };
return "";
}
/**
 * Every face, pose and scene image goes through this helper, which reloads the bitmap from assets
 * on each call.
 */
public static String  _carregaimg(String _arquivo,anywheresoftware.b4a.objects.ImageViewWrapper _imagem) throws Exception{
_imagem.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),_arquivo).getObject()));
return "";
}
/**
 * Reads each setting as a string with a default and parses numbers through Double before
 * truncating to int, so a stored "37.0" loads as 37. Fresh defaults: energy, health and hygiene
 * 100, _fome and humor 0, sound on, voice off, awake, kitchen. _cont defaults to its in-memory
 * value when nothing is stored.
 */
public static String  _carregarjogo() throws Exception{
_nome = mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"nome","SelvoTia");
_energia = (int) (Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"energia",BA.NumberToString(100))));
_saude = (int) (Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"saude",BA.NumberToString(100))));
_higiene = (int) (Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"higiene",BA.NumberToString(100))));
_fome = (int) (Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"fome",BA.NumberToString(0))));
_humor = (int) (Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"humor",BA.NumberToString(0))));
_som = BA.ObjectToBoolean(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"som",BA.ObjectToString(Common.True)));
_voz = BA.ObjectToBoolean(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"voz",BA.ObjectToString(Common.False)));
_moedas = (int) (Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"moedas",BA.NumberToString(0))));
_estado = (int) (Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"estado",BA.NumberToString(_acordado))));
_varcoco = (int) (Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"varcoco",BA.NumberToString(0))));
_amb = (int) (Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"amb",BA.NumberToString(_cozinha))));
_localnasc = mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"localnasc","");
_datanasc = mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"datanasc","");
_cont = (int) (Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"cont",BA.NumberToString(_cont))));
_ratedone = BA.ObjectToBoolean(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"ratedone",BA.ObjectToString(Common.False)));
return "";
}
/**
 * _compara matches the whole phrase ignoring case. _contem tests a substring of the already
 * lower-cased _resp, so keywords must be lower case and also match inside longer words, for
 * example "entra" in "entrar".
 */
public static boolean  _compara(String _phrase) throws Exception{
return _resp.equalsIgnoreCase(_phrase);
}
public static boolean  _contem(String _phrase) throws Exception{
return _resp.contains(_phrase);
}
/**
 * Splits the keyword list on ";" and returns true at the first keyword found in _resp, or false
 * when none is. Example: for "oi;olá" and _resp "olá tudo", "oi" fails and "olá" matches.
 */
public static boolean  _contem2(String _phrase) throws Exception{
int _k = 0;
String[] _kw = null;
boolean _Retorno = false;
_k = 0;
_kw = Common.Regex.Split(";",_phrase);
_Retorno = Common.False;
{
final int step3 = 1;
final int limit3 = (int) (_kw.length-1);
_k = (int) (0) ;
for (;_k <= limit3 ;_k = _k + step3 ) {
_Retorno = _contem(_kw[_k]);
if (_Retorno==Common.True) { 
break;};
 }
};
return _Retorno;
}
/**
 * Adds _qtde bubbles. Each is 10 to 79 px wide, with its height kept to _bmp's aspect ratio, and
 * each axis gets a speed of 3 to 5 px and a random sign. Regular drawing stops, so bubbles repaint
 * only when _atualizabolhas invalidates the surface. Example: a 40x60 _bmp and width 30 give
 * height 60 / 40 * 30 = 45.
 */
public static String  _criabolhas(int _qtde) throws Exception{
int _k = 0;
main._typbmp _bolha = null;
mostCurrent._mysurface.StopRegularDraw();
{
final int step2 = 1;
final int limit2 = _qtde;
_k = (int) (1) ;
for (;_k <= limit2 ;_k = _k + step2 ) {
_bolha = new main._typbmp();
_bolha.Initialize();
_bolha.width = (int) (10+Common.Rnd((int) (0),(int) (70)));
_bolha.height = (int) (mostCurrent._bmp.getHeight()/(double)mostCurrent._bmp.getWidth()*_bolha.width);
// In the bathroom bubbles start at the soap's top-left corner; elsewhere they start at the screen
// centre.
if (_amb==_banheiro) { 
_bolha.x = (float) (mostCurrent._ivsabao.getLeft());
_bolha.y = (float) (mostCurrent._ivsabao.getTop());
 }else {
_bolha.x = (float) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
_bolha.y = (float) (Common.PerYToCurrent((float) (50),mostCurrent.activityBA));
 };
_bolha.dx = (float) (Common.Rnd((int) (3),(int) (6)));
_bolha.dy = (float) (Common.Rnd((int) (3),(int) (6)));
if (Common.Rnd((int) (0),(int) (2))==0) { 
_bolha.dx = (float) (-_bolha.dx);
 };
if (Common.Rnd((int) (0),(int) (2))==0) { 
_bolha.dy = (float) (-_bolha.dy);
 };
_bolha.bmp1.setObject(mostCurrent._iu.CreateScaledBitmap(mostCurrent._bmp,_bolha.width,_bolha.height,Common.True));
mostCurrent._lstbolhas.Add((Object)(_bolha));
 }
};
return "";
}
/**
 * Replaces all drops with _qtde new ones, 5 to 29 px wide, spread over the right half of the
 * shower head at its vertical middle. Each gets a speed of 50 to 199. Drawing then repeats every
 * 16 ms so that _surface_draw moves them.
 */
public static String  _criadrops(int _qtde) throws Exception{
int _k = 0;
main._typdrop _gota = null;
mostCurrent._mysurface.StopRegularDraw();
mostCurrent._lstdrops.Clear();
{
final int step3 = 1;
final int limit3 = _qtde;
_k = (int) (1) ;
for (;_k <= limit3 ;_k = _k + step3 ) {
_gota = new main._typdrop();
_gota.Initialize();
_gota.width = (int) (5+Common.Rnd((int) (0),(int) (25)));
_gota.height = (int) (mostCurrent._drop.getHeight()/(double)mostCurrent._drop.getWidth()*_gota.width);
_gota.x = Common.Rnd((int) (mostCurrent._ivchuv.getLeft()+mostCurrent._ivchuv.getWidth()/(double)2),(int) (mostCurrent._ivchuv.getLeft()+mostCurrent._ivchuv.getWidth()-_gota.width));
_gota.y = (float) (mostCurrent._ivchuv.getTop()+mostCurrent._ivchuv.getHeight()/(double)2);
_gota.speed = (float) (Common.Rnd((int) (0),(int) (150))+50);
_gota.bmp1.setObject(mostCurrent._iu.CreateScaledBitmap(mostCurrent._drop,_gota.width,_gota.height,Common.True));
mostCurrent._lstdrops.Add((Object)(_gota));
 }
};
mostCurrent._mysurface.StartRegularDraw(mostCurrent.activityBA,(int) (16));
return "";
}
/**
 * Same flow as _alimenta, using the medicine item, _saude and the medicine tag.
 */
public static String  _cura() throws Exception{
if (mostCurrent._ivremedio.getLeft()>=mostCurrent._pntouch.getLeft() && mostCurrent._ivremedio.getTop()>=mostCurrent._pntouch.getTop() && mostCurrent._ivremedio.getLeft()<=mostCurrent._pntouch.getLeft()+mostCurrent._pntouch.getWidth() && mostCurrent._ivremedio.getTop()<=mostCurrent._pntouch.getTop()+mostCurrent._pntouch.getHeight() && _estado==_acordado) { 
if (_saude<100) { 
_saude = (int) (_saude+_fator+BA.ObjectToNumber(mostCurrent._ivremedio.getTag()));
if (_debug) { 
Common.ToastMessageShow(BA.NumberToString(_saude),Common.False);
 };
if (_saude>=100) { 
_saude = (int) (100);
 };
Common.CallSubDelayed(mostCurrent.activityBA,getObject(),"Atualiza");
_timercomendo.setEnabled(Common.True);
_mastigando = Common.True;
mostCurrent._ivremedio.setVisible(Common.False);
 }else {
Common.CallSubDelayed3(mostCurrent.activityBA,getObject(),"CarregaImg","amoroso.png",(Object)(mostCurrent._boca));
 };
 };
mostCurrent._ivremedio.setLeft(_varleft);
mostCurrent._ivremedio.setTop(_vartop);
return "";
}
public static String  _dapatinhad() throws Exception{
_carregaimg("pata2.png",mostCurrent._patas);
return "";
}
public static String  _dapatinhae() throws Exception{
_carregaimg("pata1.png",mostCurrent._patas);
return "";
}
/**
 * Barks once through CallSubNew and returns a random greeting for the speech label. With _seunome
 * empty, the first list is used, and one of its options is the hour greeting from _verificahora.
 * In the second list, only the last option carries _seunome.
 */
public static String  _dizalo() throws Exception{
Common.CallSubNew(mostCurrent.activityBA,getObject(),"late");
if ((_seunome.equals(""))) { 
return _selpal("Oi.;Oi, sou o "+_nome+".;Vamos brincar?;Meu nome é "+_nome+". Quero ser seu amigo.;"+_verificahora()+".");
 }else {
return _selpal("Oi, tudo bem, ;Tudo bem, ;Como vai, ;Está bem, ;Vamos brincar, "+_seunome+"?");
 }
}
/**
 * Sleep mode: stops blinking and tail, closes the eyes, sets _estado, sits, lowers the ear, and
 * starts the zzz animation. It then forces the bedroom through _selamb. The arrows and speech
 * label are hidden after _selamb, because _selamb makes the speech label visible again.
 */
public static String  _dormir() throws Exception{
_tmrpisca.setEnabled(Common.False);
_tmrrabo.setEnabled(Common.False);
_carregaimg("olhofechado.png",mostCurrent._olhos);
_estado = _dormindo;
_senta();
_orelhabaixa();
mostCurrent._ivzzz.setVisible(Common.True);
_timerzzz.setEnabled(Common.True);
mostCurrent._rabo.setVisible(Common.False);
_amb = _quarto;
_selamb();
mostCurrent._lb_esq.setVisible(Common.False);
mostCurrent._lb_dir.setVisible(Common.False);
mostCurrent._lbretorno.setVisible(Common.False);
_carregaimg("luzoff.png",mostCurrent._ivabajur);
return "";
}
/**
 * Standing pose; the tail is hidden while standing and shown again by _senta.
 */
public static String  _empe() throws Exception{
_carregaimg("empe.png",mostCurrent._patas);
mostCurrent._rabo.setVisible(Common.False);
return "";
}
/**
 * Blocks the calling sub for about _ms milliseconds. Every animation sequence is timed with it;
 * _feliz, for example, waits 150 * 4 + 500 = 1100 ms in total. Other events can run during the
 * wait and re-enter these subs.
 */
public static String  _espera(int _ms) throws Exception{
double _fim = 0;
_fim = 0;
_fim = Common.DateTime.getNow()+_ms;
// busy wait that keeps processing UI events
while (!(Common.DateTime.getNow()>=_fim)) {
Common.DoEvents();
 }
;
return "";
}
/**
 * Shows one random phrase from the ";"-separated text and barks once.
 */
public static String  _fala(String _txt) throws Exception{
mostCurrent._lbretorno.setText(_selpal(_txt));
_late();
return "";
}
/**
 * Happy sequence: the tail wags every 150 ms, and the pet alternates standing and sitting with
 * blocking waits and ends seated. _humor rises by 1 while below 100.
 */
public static String  _feliz() throws Exception{
_carregaimg("alegre.png",mostCurrent._boca);
_tmrrabo.setEnabled(Common.False);
_tmrrabo.setInterval((long) (150));
_tmrrabo.setEnabled(Common.True);
_empe();
_espera((int) (150));
_senta();
_espera((int) (150));
_empe();
_espera((int) (150));
_senta();
_espera((int) (150));
_empe();
_espera((int) (500));
_senta();
if (_humor<100) { 
_humor = (int) (_humor+1);};
_atualiza();
return "";
}
/**
 * Stops the tail, sits, and lowers _humor by 1 while it is above 0.
 */
public static String  _ficaquieto() throws Exception{
_tmrrabo.setEnabled(Common.False);
_senta();
if (_humor>0) { 
_humor = (int) (_humor-1);};
_atualiza();
return "";
}
/**
 * Moves the shower by the drag delta, clamped so that it stays fully on screen. Example: on a 1080
 * px wide screen, a 200 px item at left 900 dragged by +50 gets Min(950, 880) = 880. The other
 * ondrag subs use the same clamp.
 */
public static String  _gdchuv_ondrag(float _change_x,float _change_y,Object _action) throws Exception{
mostCurrent._ivchuv.setLeft((int) (Common.Max(0,Common.Min(mostCurrent._ivchuv.getLeft()+_change_x,Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._ivchuv.getWidth()))));
mostCurrent._ivchuv.setTop((int) (Common.Max(0,Common.Min(mostCurrent._ivchuv.getTop()+_change_y,Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._ivchuv.getHeight()))));
return "";
}
/**
 * On down, saves the start position and brings the shower to front. On move over the base image
 * with bubbles present, starts tmrlimpa once and adds 20 to 29 drops if fewer than 30 exist. On
 * release, snaps back; once a bath's bubbles are gone, stops the bubble animation and clears the
 * drops.
 */
public static boolean  _gdchuv_ontouch(int _action,float _x,float _y,Object _reserved) throws Exception{
switch (BA.switchObjectToInt(_action,android.view.MotionEvent.ACTION_MOVE,android.view.MotionEvent.ACTION_DOWN,android.view.MotionEvent.ACTION_UP)) {
// Case labels are positions in the value list above, not action values: case 0 runs for
// ACTION_MOVE, case 1 for ACTION_DOWN and case 2 for ACTION_UP. The same holds in the other
// _ontouch handlers.
case 0: {
// Only the shower's top-left corner is tested against the base image's rectangle.
if ((mostCurrent._ivchuv.getLeft()>=mostCurrent._base.getLeft() && mostCurrent._ivchuv.getTop()>=mostCurrent._base.getTop() && mostCurrent._ivchuv.getLeft()<=mostCurrent._base.getLeft()+mostCurrent._base.getWidth() && mostCurrent._ivchuv.getTop()<=mostCurrent._base.getTop()+mostCurrent._base.getHeight())) { 
if (mostCurrent._lstbolhas.getSize()>0 && _tmrlimpa.getEnabled()==Common.False) { 
_tmrlimpa.setEnabled(Common.True);
if (mostCurrent._lstdrops.getSize()<30) { 
_criadrops(Common.Rnd((int) (20),(int) (30)));};
 };
 }
;
 break; }
case 1: {
_varleft = mostCurrent._ivchuv.getLeft();
_vartop = mostCurrent._ivchuv.getTop();
mostCurrent._ivchuv.BringToFront();
 break; }
case 2: {
mostCurrent._ivchuv.setLeft(_varleft);
mostCurrent._ivchuv.setTop(_vartop);
if (mostCurrent._lstbolhas.getSize()<=0 && _tomandobanho) { 
_tomandobanho = Common.False;
_tmranima.setEnabled(Common.False);
mostCurrent._lstdrops.Clear();
mostCurrent._mysurface.Invalidate();
mostCurrent._mysurface.StopRegularDraw();
 };
 break; }
}
;
return Common.True;
}
public static String  _gdcomida_ondrag(float _change_x,float _change_y,Object _action) throws Exception{
mostCurrent._ivcomida.setLeft((int) (Common.Max(0,Common.Min(mostCurrent._ivcomida.getLeft()+_change_x,Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._ivcomida.getWidth()))));
mostCurrent._ivcomida.setTop((int) (Common.Max(0,Common.Min(mostCurrent._ivcomida.getTop()+_change_y,Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._ivcomida.getHeight()))));
return "";
}
/**
 * While the food's corner is over _pntouch, the pet is awake and _fome is below 100, the mouth
 * shows rindo.png. On release, _alimenta is queued with CallSubDelayed, so it runs after this
 * touch event returns.
 */
public static boolean  _gdcomida_ontouch(int _action,float _x,float _y,Object _reserved) throws Exception{
switch (BA.switchObjectToInt(_action,android.view.MotionEvent.ACTION_MOVE,android.view.MotionEvent.ACTION_DOWN,android.view.MotionEvent.ACTION_UP)) {
case 0: {
if ((mostCurrent._ivcomida.getLeft()>=mostCurrent._pntouch.getLeft() && mostCurrent._ivcomida.getTop()>=mostCurrent._pntouch.getTop() && mostCurrent._ivcomida.getLeft()<=mostCurrent._pntouch.getLeft()+mostCurrent._pntouch.getWidth() && mostCurrent._ivcomida.getTop()<=mostCurrent._pntouch.getTop()+mostCurrent._pntouch.getHeight() && _estado==_acordado)) { 
if (_fome<100) { 
_carregaimg("rindo.png",mostCurrent._boca);
 };
 };
 break; }
case 1: {
_varleft = mostCurrent._ivcomida.getLeft();
_vartop = mostCurrent._ivcomida.getTop();
 break; }
case 2: {
Common.CallSubDelayed(mostCurrent.activityBA,getObject(),"Alimenta");
 break; }
}
;
return Common.True;
}
/**
 * A double tap on the name plate opens the name form through _showid.
 */
public static String  _gdnome_ondoubletap(float _x,float _y,Object _reserved) throws Exception{
_showid();
return "";
}
/**
 * Dragging on the touch panel while awake and outside the bathroom starts tmrcria, which spawns
 * bubbles (hearts outside the bathroom, per _selamb) and raises _humor.
 */
public static String  _gdpntouch_ondrag(float _change_x,float _change_y,Object _action) throws Exception{
if (_estado==_acordado && _amb!=_banheiro) { 
if (_tmrcria.getEnabled()==Common.False) { 
_tmrcria.setEnabled(Common.True);};
 };
return "";
}
/**
 * A confirmed single tap counts as a hit while the pet is awake. It plays the punch sound, shows a
 * complaint, then the scared and sad faces, with _humor lowered once in _triste and again here.
 * Example: _humor 5 becomes 3. While asleep, a tap wakes and greets instead.
 */
public static String  _gdpntouch_onsingletapconfirmed(float _x,float _y,Object _reserved) throws Exception{
if (_estado!=_dormindo) { 
_somsoco();
mostCurrent._lbretorno.setText(_selpal("Ai!;Ei, isso dói.;Machucou...;Sabia que dói?;Isso dói.;Ai, que dor.;Doeu.;Pare!;Que dor.;Você me bateu?;Tá se divertindo?;Por favor, não me bata."));
_assustado();
if (_humor>0) { 
_humor = (int) (_humor-1);};
_atualiza();
 }else {
_acordar();
_dizalo();
 };
return "";
}
/**
 * There is no case 0, because moving is handled by the ondrag sub. On down (awake, outside the
 * bathroom) the bubble animation starts and tmrMain pauses. On release the animation stops unless
 * a bath runs, tmrMain resumes, and outside the bathroom tmrcria stops and the bubbles are
 * cleared.
 */
public static boolean  _gdpntouch_ontouch(int _action,float _x,float _y,Object _reserved) throws Exception{
switch (BA.switchObjectToInt(_action,android.view.MotionEvent.ACTION_MOVE,android.view.MotionEvent.ACTION_DOWN,android.view.MotionEvent.ACTION_UP)) {
case 1: {
if (_estado==_acordado && _amb!=_banheiro) { 
if (_tmranima.getEnabled()==Common.False) { 
_tmranima.setEnabled(Common.True);
_tmrmain.setEnabled(Common.False);
 };
_carregaimg("alegre.png",mostCurrent._boca);
 };
 break; }
case 2: {
if (_tomandobanho==Common.False && _tmranima.getEnabled()==Common.True) { 
_tmranima.setEnabled(Common.False);
 };
if (_tmrmain.getEnabled()==Common.False) { 
_tmrmain.setEnabled(Common.True);};
if (_amb!=_banheiro) { 
if (_tmrcria.getEnabled()==Common.True) { 
_tmrcria.setEnabled(Common.False);};
mostCurrent._mysurface.Invalidate();
mostCurrent._lstbolhas.Clear();
 };
 break; }
}
;
return Common.True;
}
public static String  _gdremedio_ondrag(float _change_x,float _change_y,Object _action) throws Exception{
mostCurrent._ivremedio.setLeft((int) (Common.Max(0,Common.Min(mostCurrent._ivremedio.getLeft()+_change_x,Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._ivremedio.getWidth()))));
mostCurrent._ivremedio.setTop((int) (Common.Max(0,Common.Min(mostCurrent._ivremedio.getTop()+_change_y,Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._ivremedio.getHeight()))));
return "";
}
/**
 * Same flow as _gdcomida_ontouch, with the medicine item, _saude, and _cura queued on release.
 */
public static boolean  _gdremedio_ontouch(int _action,float _x,float _y,Object _reserved) throws Exception{
switch (BA.switchObjectToInt(_action,android.view.MotionEvent.ACTION_MOVE,android.view.MotionEvent.ACTION_DOWN,android.view.MotionEvent.ACTION_UP)) {
case 0: {
if ((mostCurrent._ivremedio.getLeft()>=mostCurrent._pntouch.getLeft() && mostCurrent._ivremedio.getTop()>=mostCurrent._pntouch.getTop() && mostCurrent._ivremedio.getLeft()<=mostCurrent._pntouch.getLeft()+mostCurrent._pntouch.getWidth() && mostCurrent._ivremedio.getTop()<=mostCurrent._pntouch.getTop()+mostCurrent._pntouch.getHeight() && _estado==_acordado)) { 
if (_saude<100) { 
_carregaimg("rindo.png",mostCurrent._boca);
 };
 };
 break; }
case 1: {
_varleft = mostCurrent._ivremedio.getLeft();
_vartop = mostCurrent._ivremedio.getTop();
 break; }
case 2: {
Common.CallSubDelayed(mostCurrent.activityBA,getObject(),"Cura");
 break; }
}
;
return Common.True;
}
public static String  _gdsabao_ondrag(float _change_x,float _change_y,Object _action) throws Exception{
mostCurrent._ivsabao.setLeft((int) (Common.Max(0,Common.Min(mostCurrent._ivsabao.getLeft()+_change_x,Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._ivsabao.getWidth()))));
mostCurrent._ivsabao.setTop((int) (Common.Max(0,Common.Min(mostCurrent._ivsabao.getTop()+_change_y,Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._ivsabao.getHeight()))));
return "";
}
/**
 * While the soap's corner is over _pntouch, the pet is awake and hygiene is below 100, the first
 * such move starts tmrbanho and the bubble animation and marks the bath. At 100 it only queues the
 * loving mouth, which is also queued on down. On release the soap snaps back and tmrbanho stops,
 * while the animation runs until the shower clears the bubbles.
 */
public static boolean  _gdsabao_ontouch(int _action,float _x,float _y,Object _reserved) throws Exception{
switch (BA.switchObjectToInt(_action,android.view.MotionEvent.ACTION_MOVE,android.view.MotionEvent.ACTION_DOWN,android.view.MotionEvent.ACTION_UP)) {
case 0: {
if ((mostCurrent._ivsabao.getLeft()>=mostCurrent._pntouch.getLeft() && mostCurrent._ivsabao.getTop()>=mostCurrent._pntouch.getTop() && mostCurrent._ivsabao.getLeft()<=mostCurrent._pntouch.getLeft()+mostCurrent._pntouch.getWidth() && mostCurrent._ivsabao.getTop()<=mostCurrent._pntouch.getTop()+mostCurrent._pntouch.getHeight() && _estado==_acordado)) { 
if (_higiene<100) { 
if (_timerbanho.getEnabled()==Common.False) { 
_timerbanho.setEnabled(Common.True);
_tomandobanho = Common.True;
_tmranima.setEnabled(Common.True);
 };
 }else {
Common.CallSubDelayed3(mostCurrent.activityBA,getObject(),"CarregaImg","amoroso.png",(Object)(mostCurrent._boca));
 };
 };
 break; }
case 1: {
_varleft = mostCurrent._ivsabao.getLeft();
_vartop = mostCurrent._ivsabao.getTop();
mostCurrent._ivsabao.BringToFront();
if (_estado==_acordado) { 
Common.CallSubDelayed3(mostCurrent.activityBA,getObject(),"CarregaImg","amoroso.png",(Object)(mostCurrent._boca));
 };
 break; }
case 2: {
mostCurrent._ivsabao.setLeft(_varleft);
mostCurrent._ivsabao.setTop(_vartop);
_timerbanho.setEnabled(Common.False);
 break; }
}
;
return Common.True;
}
/**
 * Runs once per activity instance through the globals event, before activity_create. It resets
 * room numbers, flags and the default name, and allocates fresh wrappers for every view and
 * helper. _cont and _ratedone start at their defaults here, and _carregarjogo replaces them on
 * resume.
 */
public static String  _globals() throws Exception{
_debug = Common.False;
_lbtagc = (int) (1);
_lbtagr = (int) (1);
_cozinha = (int) (1);
_enfermaria = (int) (2);
_quarto = (int) (3);
_banheiro = (int) (4);
_foto = (int) (5);
_ratemsg = Common.False;
_ratedone = Common.False;
mostCurrent._banner = new AdViewWrapper();
_cont = (int) (0);
mostCurrent._pnnome = new anywheresoftware.b4a.objects.PanelWrapper();
_altura = (int) (0);
_varleft = (int) (0);
_vartop = (int) (0);
_seunome = "";
_nome = "SelvoTia";
_datanasc = "";
_localnasc = "";
mostCurrent._share = new com.madelephantstudios.MESShareLibrary.MESShareLibrary();
_fp = "";
_target = "";
mostCurrent._idnome = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
mostCurrent._sf = new adr.stringfunctions.stringfunctions();
_resp = "";
_scaleauto = 0;
_olhoaberto = Common.True;
_secs = 0;
mostCurrent._mysurface = new flm.b4a.accelerview.AcceleratedSurface();
mostCurrent._iu = new flm.b4a.accelerview.ImageUtils();
mostCurrent._bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._drop = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._lstbolhas = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstdrops = new anywheresoftware.b4a.objects.collections.List();
_mastigando = Common.False;
_tomandobanho = Common.False;
_nummastig = (int) (0);
_imgcomendo = (int) (0);
_qualrabo = (int) (1);
mostCurrent._olhos = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._boca = new anywheresoftware.b4a.objects.ImageViewWrapper();
_vulevel = (int) (0);
mostCurrent._vr = new com.inforpires.speechtotext.speechtotext();
mostCurrent._lbretorno = new anywheresoftware.b4a.objects.LabelWrapper();
_qualorelha = (int) (0);
_varcoco = (int) (0);
_amb = (int) (0);
mostCurrent._patas = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._orelha = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._rabo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._patastras = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._nariz = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ivzzz = new anywheresoftware.b4a.objects.ImageViewWrapper();
_zzzi = (int) (0);
mostCurrent._pnr = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbnome = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pntouch = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnenergia = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnfome = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnhigiene = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnhumor = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbenergia = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbenergiap = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbfome = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbfomep = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbhigiene = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbhigienep = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbhumor = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbhumorp = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbsaude = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbsaudep = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnsaude = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._base = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnpiso = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnad = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ivcoco = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lb_esq = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lb_dir = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ivcomida = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ivremedio = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ivabajur = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ivchuv = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ivsabao = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ivfoto = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbvoz = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbsom = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbajuda = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._curativo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._sujeira = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbe = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbd = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._eddatanasc = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edlocal = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._ednome = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lbid = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnbgid = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Prepares the recognition intent for this activity: free-form model, pt_BR language, up to 3
 * results, and partial results. _activity_resume, _lbvoz_click, _showerror and _vr_onresults all
 * start listening with this same intent.
 */
public static String  _iniciavr() throws Exception{
mostCurrent._vr.initialize(processBA,"vr");
_intent1.Initialize(_ri.ACTION_RECOGNIZE_SPEECH,"");
_intent1.PutExtra(_ri.EXTRA_CALLING_PACKAGE,(Object)("com.selvotia"));
_intent1.PutExtra(_ri.EXTRA_LANGUAGE_MODEL,(Object)(_ri.LANGUAGE_MODEL_FREE_FORM));
_intent1.PutExtra(_ri.EXTRA_LANGUAGE,(Object)("pt_BR"));
_intent1.PutExtra(_ri.EXTRA_MAX_RESULTS,(Object)(3));
_intent1.PutExtra(_ri.EXTRA_PARTIAL_RESULTS,(Object)(Common.True));
return "";
}
/**
 * Tapping the lamp toggles between sleep and awake mode.
 */
public static String  _ivabajur_click() throws Exception{
if (_estado==_dormindo) { 
_acordar();
 }else {
_dormir();
 };
return "";
}
/**
 * Tapping the coconut hides it and clears _varcoco.
 */
public static String  _ivcoco_click() throws Exception{
mostCurrent._ivcoco.setVisible(Common.False);
_varcoco = (int) (0);
return "";
}
/**
 * Hides the camera icon during the capture so that it stays out of the screenshot, saves
 * captura.png, shows the icon again, and shares the file as image/png. The file URI is built from
 * _fp, the folder chosen in _activity_create.
 */
public static String  _ivfoto_click() throws Exception{
mostCurrent._ivfoto.setVisible(Common.False);
_salvatela();
mostCurrent._ivfoto.setVisible(Common.True);
mostCurrent._share.sharebinary(mostCurrent.activityBA,"file://"+_fp+"/captura.png","image/png","Compartilhar",Common.Application.getLabelName());
return "";
}
/**
 * One bark: open mouth, the sound only when _som is on, a 200 ms blocking wait, then the happy
 * mouth. _late2 to _late5 repeat it with 250 ms gaps; _late3, for example, holds the caller about
 * 3 * 200 + 2 * 250 = 1100 ms.
 */
public static String  _late() throws Exception{
_carregaimg("rindo.png",mostCurrent._boca);
if (_som) { 
_mp.Play();};
_espera((int) (200));
_carregaimg("alegre.png",mostCurrent._boca);
return "";
}
public static String  _late2() throws Exception{
_late();
_espera((int) (250));
_late();
return "";
}
public static String  _late3() throws Exception{
_late();
_espera((int) (250));
_late();
_espera((int) (250));
_late();
return "";
}
public static String  _late4() throws Exception{
_late();
_espera((int) (250));
_late();
_espera((int) (250));
_late();
_espera((int) (250));
_late();
return "";
}
public static String  _late5() throws Exception{
_late();
_espera((int) (250));
_late();
_espera((int) (250));
_late();
_espera((int) (250));
_late();
_espera((int) (250));
_late();
return "";
}
/**
 * Cycles through rooms 1 to 6 with wrap-around: from 6 the right arrow goes to 1, and the left
 * arrow goes from 1 to 6. Example: _amb 0 becomes 1.
 */
public static String  _lb_dir_click() throws Exception{
_amb = (int) (_amb+1);
if (_amb>6) { 
_amb = (int) (1);};
_selamb();
return "";
}
public static String  _lb_esq_click() throws Exception{
_amb = (int) (_amb-1);
if (_amb<1) { 
_amb = (int) (6);};
_selamb();
return "";
}
public static String  _lbajuda_click() throws Exception{
_ajuda();
return "";
}
/**
 * In the infirmary or the kitchen, steps the item number through 1 to 5 with wrap-around. The
 * number is stored as the item's tag and the matching image is loaded. Example: tag 5 in the
 * kitchen becomes 1 and loads comidas/comida1.png. In other rooms nothing changes.
 */
public static String  _lbd_click() throws Exception{
if (_amb==_enfermaria) { 
_lbtagr = (int) (_lbtagr+1);
if (_lbtagr>5) { 
_lbtagr = (int) (1);};
mostCurrent._ivremedio.setTag((Object)(_lbtagr));
_carregaimg("remedios/pilula"+BA.NumberToString(_lbtagr)+".png",mostCurrent._ivremedio);
 }else if(_amb==_cozinha) { 
_lbtagc = (int) (_lbtagc+1);
if (_lbtagc>5) { 
_lbtagc = (int) (1);};
mostCurrent._ivcomida.setTag((Object)(_lbtagc));
_carregaimg("comidas/comida"+BA.NumberToString(_lbtagc)+".png",mostCurrent._ivcomida);
 };
return "";
}
public static String  _lbe_click() throws Exception{
if (_amb==_enfermaria) { 
_lbtagr = (int) (_lbtagr-1);
if (_lbtagr<1) { 
_lbtagr = (int) (5);};
mostCurrent._ivremedio.setTag((Object)(_lbtagr));
_carregaimg("remedios/pilula"+BA.NumberToString(_lbtagr)+".png",mostCurrent._ivremedio);
 }else if(_amb==_cozinha) { 
_lbtagc = (int) (_lbtagc-1);
if (_lbtagc<1) { 
_lbtagc = (int) (5);};
mostCurrent._ivcomida.setTag((Object)(_lbtagc));
_carregaimg("comidas/comida"+BA.NumberToString(_lbtagc)+".png",mostCurrent._ivcomida);
 };
return "";
}
/**
 * Toggles sound; _late and _somsoco read _som before playing.
 */
public static String  _lbsom_click() throws Exception{
_som = Common.Not(_som);
if (_som==Common.True) { 
mostCurrent._lbsom.setText(Common.Chr((int) (0xf028)));
 }else {
mostCurrent._lbsom.setText(Common.Chr((int) (0xf026)));
 };
return "";
}
/**
 * Toggles voice. Turning it on starts listening only with a network and an available recognizer;
 * with no network, the notice is spoken and _voz goes back off. Turning it off stops listening.
 */
public static String  _lbvoz_click() throws Exception{
_voz = Common.Not(_voz);
if (_voz==Common.True) { 
if (_verificainternet()) { 
if (mostCurrent._vr.isRecognitionAvailable(processBA)) { 
mostCurrent._vr.createSpeechRecognizer();
mostCurrent._vr.startListening((android.content.Intent)(_intent1.getObject()));
mostCurrent._lbvoz.setText(Common.Chr((int) (0xf3e8)));
mostCurrent._lbvoz.setTextColor(Common.Colors.White);
 };
 }else {
_fala("Para usar os comandos de voz, tem que se conectar à internet.");
_voz = Common.False;
mostCurrent._lbvoz.setText(Common.Chr((int) (0xf3e9)));
 };
 }else {
mostCurrent._lbvoz.setText(Common.Chr((int) (0xf3e9)));
mostCurrent._lbvoz.setTextColor(Common.Colors.White);
mostCurrent._vr.stopListening();
 };
return "";
}
/**
 * Returns the system drawable with the given name for the rating dialog. getIdentifier returns 0
 * for a name it does not find.
 */
public static Object  _loaddrawable(String _filename) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
int _id = 0;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_id = 0;
// looks up a drawable id among the Android system resources
_r.Target = (Object)(_r.GetContext(processBA));
_r.Target = _r.RunMethod("getResources");
_r.Target = _r.RunMethod("getSystem");
_id = (int)(BA.ObjectToNumber(_r.RunMethod4("getIdentifier",new Object[]{(Object)(_filename),(Object)("drawable"),(Object)("android")},new String[]{"java.lang.String","java.lang.String","java.lang.String"})));
// The id found among system resources is resolved through the app's own Resources.
_r.Target = (Object)(_r.GetContext(processBA));
_r.Target = _r.RunMethod("getResources");
return _r.RunMethod2("getDrawable",BA.NumberToString(_id),"java.lang.int");
}
/**
 * Rnd's upper bound is exclusive, so 1 and 2 each occur about half the time, picking the left or
 * the right ear pose.
 */
public static String  _mudaorelhas() throws Exception{
_qualorelha = Common.Rnd((int) (1),(int) (3));
if (_qualorelha==1) { 
Common.CallSubNew(mostCurrent.activityBA,getObject(),"orelhae");
 }else {
Common.CallSubNew(mostCurrent.activityBA,getObject(),"orelhad");
 };
return "";
}
public static String  _orelhaalta() throws Exception{
_carregaimg("orelha1.png",mostCurrent._orelha);
return "";
}
public static String  _orelhabaixa() throws Exception{
_carregaimg("orelha.png",mostCurrent._orelha);
return "";
}
public static String  _orelhad() throws Exception{
_carregaimg("orelha3.png",mostCurrent._orelha);
return "";
}
public static String  _orelhae() throws Exception{
_carregaimg("orelha2.png",mostCurrent._orelha);
return "";
}
/**
 * Tapping a stat bar while awake jumps to the room for that stat: energy goes to the bedroom,
 * _fome to the kitchen, hygiene to the bathroom and health to the infirmary.
 */
public static String  _pnenergia_click() throws Exception{
if (_estado==_acordado) { 
_amb = _quarto;
_selamb();
 };
return "";
}
public static String  _pnfome_click() throws Exception{
if (_estado==_acordado) { 
_amb = _cozinha;
_selamb();
 };
return "";
}
public static String  _pnhigiene_click() throws Exception{
if (_estado==_acordado) { 
_amb = _banheiro;
_selamb();
 };
return "";
}
public static String  _pnsaude_click() throws Exception{
if (_estado==_acordado) { 
_amb = _enfermaria;
_selamb();
 };
return "";
}
/**
 * Once per process: stats start at 0 and _fator at 1, the mode values are set to 0 and 1, and
 * every timer, player, intent and gesture detector wrapper is created but not yet initialized.
 * _activity_create initializes them on the first run.
 */
public static String  _process_globals() throws Exception{
_energia = (int) (0);
_fome = (int) (0);
_saude = (int) (0);
_higiene = (int) (0);
_humor = (int) (0);
_fator = (int) (1);
_moedas = (int) (0);
_som = Common.True;
_voz = Common.False;
_acordado = (int) (0);
_dormindo = (int) (1);
_estado = (int) (0);
_tmrmain = new anywheresoftware.b4a.objects.Timer();
_tmrpisca = new anywheresoftware.b4a.objects.Timer();
_tmrrabo = new anywheresoftware.b4a.objects.Timer();
_timerzzz = new anywheresoftware.b4a.objects.Timer();
_timercomendo = new anywheresoftware.b4a.objects.Timer();
_tmrcria = new anywheresoftware.b4a.objects.Timer();
_tmrlimpa = new anywheresoftware.b4a.objects.Timer();
_tmranima = new anywheresoftware.b4a.objects.Timer();
_timerbanho = new anywheresoftware.b4a.objects.Timer();
_mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_mp2 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_ri = new com.inforpires.speechtotext.speechtotext.recognizerIntent();
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_sd = new com.datasteam.b4a.system.sensors.ShakeDetectorWrapper();
_gdnome = new flm.b4a.gesturedetector.GestureDetectorForB4A();
_gdcomida = new flm.b4a.gesturedetector.GestureDetectorForB4A();
_gdremedio = new flm.b4a.gesturedetector.GestureDetectorForB4A();
_gdchuv = new flm.b4a.gesturedetector.GestureDetectorForB4A();
_gdsabao = new flm.b4a.gesturedetector.GestureDetectorForB4A();
_gdpntouch = new flm.b4a.gesturedetector.GestureDetectorForB4A();
return "";
}
/**
 * Every condition is evaluated before the switch picks the first true position, numbered from 0 in
 * the order listed. The "não" guards make a negated sentence skip the praise, insult and command
 * entries. "entra" is listed at positions 14 and 17, so 14 takes it. Example: _resp "fica quieto"
 * fails positions 0 to 9 and matches 10, so _ficaquieto then _triste run.
 */
public static String  _processaresposta() throws Exception{
// the first matching command wins
switch (BA.switchObjectToInt(Common.True,
_contem2("seu nome;se chama"),
_contem2("oi;olá;tudo bem;alô;bom dia;boa tarde;boa noite"),
_contem2("late;latir;lattes") || _compara("tibi"),
_contem2("miau;olha o gato;olha o gatinho;gato;gatinho"),
_contem2("olha o carteiro;carteiro"),
(_contem("não")==Common.False) && (_contem2("te amo;te adoro;amo você;te adoro;gosto de você;gosto de ti;sou louco por ti")),
(_contem("não")==Common.False) && (_contem2("amorzão;fofão;lindão;gostosão;bonitão;sabichão")),
(_contem("não")==Common.False) && (_contem2("bom garoto;lindo;bonito;legal;fofo;lindinho;bonitinho;querido;sapeca;docinho;fofinho;gordinho;especial;esperto;simpático;inteligente")),
(_contem("não")==Common.False) && (_contem2("pulguento;feio;bobo;bobão;bobalhão;chato;malvado;mau;mal;burro;preguiçoso;safado;nojento;teimoso;guaipeca;sarnento;vira lata;nojento")),
(_contem("não")==Common.False) && (_contem2("fica em pé;fica de pé;de pé;levanta;em pé")),
(_contem("não")==Common.False) && (_contem2("quieto;calado;cala a boca;fica quieto;quietinho;para;fica;quieto")),
(_contem("não")==Common.False) && (_contem2("senta;sente;seat")),
(_contem("não")==Common.False) && (_contem2("dá patinha esquerda;da patinha esquerda;patinha esquerda;pata esquerda;esquerda")),
(_contem("não")==Common.False) && (_contem2("dá patinha direita;da patinha direita;pata direita;patinha direita;pata;direita")),
_contem2("vai pra casinha;entra"),
(_contem("não")==Common.False) && (_contem2("vai dormir;dorme;dormir;durma")),
(_contem("não")==Common.False) && (_contem2("acorda;acorde;acordar")),
_contem2("pra dentro;para dentro;entra;entre;casa"),
_contem2("pra fora;para fora;rua;sai"),
(_contem("não")==Common.False) && (_contem2("passear;brincar;sair")),
(_contem("não")==Common.False) && (_contem2("comida;fome;comer")),
(_contem("não")==Common.False) && (_contem2("tomar banho;banho")),
(_contem("não")==Common.False) && (_contem2("ajuda;ajude")),
_contem(_nome.toLowerCase()))) {
case 0: {
mostCurrent._lbretorno.setText(_selpal("Meu nome é ;Eu me chamo ;Pode me chamar de ")+_nome+".");
_late2();
 break; }
case 1: {
_fala("Au! Au!");
_late2();
mostCurrent._lbretorno.setText(_selpal("Oi.;Olá.;Tudo bem.;Alô.;"+_verificahora()+"."));
 break; }
case 2: {
_fala("Au!");
_late();
 break; }
case 3: {
_fala("Au! Au!");
_late2();
 break; }
case 4: {
mostCurrent._lbretorno.setText("Onde?!");
_late3();
 break; }
case 5: {
mostCurrent._lbretorno.setText("Eu também!");
_late();
_rindo();
 break; }
case 6: {
mostCurrent._lbretorno.setText("Obrigado!");
_late();
_amoroso();
 break; }
case 7: {
_late();
_feliz();
mostCurrent._lbretorno.setText("Obrigado!");
 break; }
case 8: {
_late3();
_triste();
mostCurrent._lbretorno.setText(_selpal("Fiquei triste!;Magoei.;Isso não é legal.;Ei, não fale assim."));
 break; }
case 9: {
_empe();
 break; }
case 10: {
_ficaquieto();
_triste();
mostCurrent._lbretorno.setText(_selpal("Magoei!;Fiquei magoado.;Fiquei triste."));
 break; }
case 11: {
mostCurrent._lbretorno.setText("É pra já!");
_senta();
 break; }
case 12: {
mostCurrent._lbretorno.setText(_selpal("Essa?;Acertei?;É assim?"));
_dapatinhae();
 break; }
case 13: {
mostCurrent._lbretorno.setText(_selpal("Essa?;Acertei?;É assim?"));
_dapatinhad();
 break; }
case 14: {
mostCurrent._lbretorno.setText("Fui!");
_vaipracasa();
 break; }
case 15: {
mostCurrent._lbretorno.setText("Boa noite!");
_dormir();
 break; }
case 16: {
mostCurrent._lbretorno.setText("Que preguiça...");
_acordar();
 break; }
case 17: {
_fala("Já estou indo.;Tudo bem.;Certo.;É pra já.");
_vaipracasa();
 break; }
case 18: {
_fala("Oba!Vamos?Que legal.;Aonde?;É pra já.;Demorou.");
_vaiprarua();
 break; }
case 19: {
_fala("Oba!Vamos?;Que legal.;Aonde?;É pra já.;Demorou.;Jóia.");
 break; }
case 20: {
_fala("Comida! Comida! Comida!;Oba!;Eba!;Qual é o cardápio?;Estou com fome.;Adoro comer.;Com fome, eu?;Imagine.;Advinha.");
 break; }
case 21: {
_fala("Fala sério.");
 break; }
case 22: {
_ajuda();
 break; }
case 23: {
mostCurrent._lbretorno.setText(_selpal("Esse é o meu nome.;Disse o meu nome.;É assim que me chamo.;Parece que ouvi o meu nome."));
_late2();
 break; }
// No match shows a random puzzled phrase and then 1 to 5 barks. Rnd(1, 6) yields 1 to 5, so every
// value has a case.
default: {
_fala("Fala 'ajuda', se quiser.;Hã?;Não entendi, mas deve ser algo legal.;Não sei o que você disse.;O que você disse?;Não estou entendendo.;???;!?!;?;!");
switch (Common.Rnd((int) (1),(int) (6))) {
case 1: {
_late();
 break; }
case 2: {
_late2();
 break; }
case 3: {
_late3();
 break; }
case 4: {
_late4();
 break; }
case 5: {
_late5();
 break; }
}
;
 break; }
}
;
return "";
}
/**
 * While asleep, only wake words are obeyed; anything else shows a hint to say "acordar".
 */
public static String  _processaresposta2() throws Exception{
switch (BA.switchObjectToInt(Common.True,_contem2("acorda;acorde;acordar"))) {
case 0: {
_acordar();
 break; }
default: {
mostCurrent._lbretorno.setText("O "+_nome+" esá dormindo. Para acordá-lo diga 'acordar'.");
 break; }
}
;
return "";
}
/**
 * Shows the rating dialog only while _ratemsg is false. Accepting writes 1 to rate.txt in internal
 * storage, marks _ratedone, and opens this package's market details page through an ACTION_VIEW
 * intent. Any other answer writes 0 and also marks _ratedone. Either way, later prompts stop, and
 * the flag is persisted on the next pause.
 */
public static boolean  _rateme() throws Exception{
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _raf = null;
flm.b4a.betterdialogs.BetterDialogs _dg = null;
int _resp = 0;
String _url = "";
anywheresoftware.b4a.objects.IntentWrapper _goToWeb = null;
_raf = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_dg = new flm.b4a.betterdialogs.BetterDialogs();
// This local _resp hides the static recognition text inside this sub.
_resp = (int) (-2);
if (_ratemsg==Common.False) { 
_resp = _dg.MsgBox("<H2>Gostou do jogo?</H2>","<H3>Gostaria de avaliar o jogo na Play Store?</H3>","<B>Avaliar</B>","Cancelar","",_loaddrawable("btn_rating_star_on_pressed"),mostCurrent.activityBA);
if (_resp==Common.DialogResponse.POSITIVE) { 
_ratemsg = Common.True;
_raf.Initialize(Common.File.getDirInternal(),"rate.txt",Common.False);
_raf.WriteInt((int) (1),_raf.CurrentPosition);
_raf.Close();
_ratedone = Common.True;
_url = "market://details?id="+Common.Application.getPackageName();
_goToWeb = new anywheresoftware.b4a.objects.IntentWrapper();
_goToWeb.Initialize(_goToWeb.ACTION_VIEW,_url);
Common.StartActivity(mostCurrent.activityBA,(Object)(_goToWeb.getObject()));
Common.ToastMessageShow("Obrigado por avaliar o jogo.",Common.True);
 }else {
_raf.Initialize(Common.File.getDirInternal(),"rate.txt",Common.False);
_raf.WriteInt((int) (0),_raf.CurrentPosition);
_raf.Close();
_ratedone = Common.True;
 };
 };
return _ratedone;
}
/**
 * Laughing face: the tail wags every 50 ms and the ear goes up.
 */
public static String  _rindo() throws Exception{
_carregaimg("rindo.png",mostCurrent._boca);
_tmrrabo.setEnabled(Common.False);
_tmrrabo.setInterval((long) (50));
_tmrrabo.setEnabled(Common.True);
_orelhaalta();
return "";
}
/**
 * Writes each persisted field as a string under its key and commits with _savesettings. The keys
 * match those read by _carregarjogo, so a new persisted field needs an entry in both subs.
 */
public static String  _salvarjogo() throws Exception{
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"nome",_nome);
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"energia",BA.NumberToString(_energia));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"saude",BA.NumberToString(_saude));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"higiene",BA.NumberToString(_higiene));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"fome",BA.NumberToString(_fome));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"humor",BA.NumberToString(_humor));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"som",BA.ObjectToString(_som));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"voz",BA.ObjectToString(_voz));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"moedas",BA.NumberToString(_moedas));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"estado",BA.NumberToString(_estado));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"varcoco",BA.NumberToString(_varcoco));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"amb",BA.NumberToString(_amb));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"localnasc",_localnasc);
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"datanasc",_datanasc);
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"cont",BA.NumberToString(_cont));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"ratedone",BA.ObjectToString(_ratedone));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
return "";
}
/**
 * The bitmap has the activity's current size, and captura.png is overwritten on each call. _showid
 * and _ivfoto_click both read the file from _fp right after calling this.
 */
public static String  _salvatela() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _refl = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
// draws the activity's root view into a bitmap and saves it as captura.png
_refl = new anywheresoftware.b4a.agraham.reflection.Reflection();
_refl.Target = (Object)(_refl.GetActivityBA(processBA));
_refl.Target = _refl.GetField("vg");
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b.InitializeMutable(mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_c.Initialize2((android.graphics.Bitmap)(_b.getObject()));
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_c);
_r.Target = _r.GetField("canvas");
_refl.RunMethod4("draw",new Object[]{_r.Target},new String[]{"android.graphics.Canvas"});
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out = Common.File.OpenOutput(_fp,"captura.png",Common.False);
_b.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
_out.Close();
return "";
}
/**
 * Shaking while the pet is awake shows a dizzy phrase and the scared face; while asleep, it wakes
 * and greets.
 */
public static String  _sd_shake() throws Exception{
if (_estado!=_dormindo) { 
mostCurrent._lbretorno.setText(_selpal("Acho que fiquei tonto.;Por favor, cuidado.;Estou tonto.;Está tudo girando.;O que está fazendo?;Pare de sacudir, por favor."));
_assustado();
 }else {
_acordar();
_dizalo();
 };
return "";
}
/**
 * Switches the scene to room _amb. It clears bubbles and drops and stops regular drawing, then
 * picks the bubble bitmap: a soap bubble in the bathroom and a heart elsewhere. It sets item,
 * arrow and panel visibility, speaks a hint when the room's stat is below 50, and tiles the room
 * image over the activity. The asset numbers do not follow _amb: the bedroom (3) uses amb/3.png
 * and the bathroom (4) uses amb/2.png.
 */
public static String  _selamb() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp2 = null;
mostCurrent._lstbolhas.Clear();
mostCurrent._lstdrops.Clear();
mostCurrent._mysurface.StopRegularDraw();
mostCurrent._mysurface.Invalidate();
_bmp2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
switch (_amb) {
case 1: 
mostCurrent._bmp.setObject(mostCurrent._iu.LoadScaledBitmap(Common.File.getDirAssets(),"heart.png",Common.PerXToCurrent((float) (8),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA),Common.True));
_bmp2 = Common.LoadBitmap(Common.File.getDirAssets(),"amb/0.png");
mostCurrent._ivcomida.setVisible(Common.True);
mostCurrent._ivremedio.setVisible(Common.False);
mostCurrent._ivabajur.setVisible(Common.False);
mostCurrent._ivchuv.setVisible(Common.False);
mostCurrent._ivsabao.setVisible(Common.False);
mostCurrent._pnr.setVisible(Common.False);
mostCurrent._ivfoto.setVisible(Common.False);
mostCurrent._lbretorno.setVisible(Common.True);
mostCurrent._lbd.setVisible(Common.True);
mostCurrent._lbe.setVisible(Common.True);
if (_fome<50) { 
_fala("Acho que eu estou com fome.;Preciso de comida.;Quer me dar comida?;Pode me alimentar.;Mê de comida, por favor.");
 };
 break;
case 2: 
mostCurrent._bmp.setObject(mostCurrent._iu.LoadScaledBitmap(Common.File.getDirAssets(),"heart.png",Common.PerXToCurrent((float) (8),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA),Common.True));
_bmp2 = Common.LoadBitmap(Common.File.getDirAssets(),"amb/1.png");
mostCurrent._ivcomida.setVisible(Common.False);
mostCurrent._ivremedio.setVisible(Common.True);
mostCurrent._ivabajur.setVisible(Common.False);
mostCurrent._ivchuv.setVisible(Common.False);
mostCurrent._ivsabao.setVisible(Common.False);
mostCurrent._pnr.setVisible(Common.False);
mostCurrent._ivfoto.setVisible(Common.False);
mostCurrent._lbretorno.setVisible(Common.True);
mostCurrent._lbd.setVisible(Common.True);
mostCurrent._lbe.setVisible(Common.True);
if (_saude<50) { 
_fala("Acho que eu estou doente.;Preciso de um remédio.;Quer me dar remédio?;Pode me dar remédio.;Mê de remédio, por favor.");
 };
 break;
case 3: 
mostCurrent._bmp.setObject(mostCurrent._iu.LoadScaledBitmap(Common.File.getDirAssets(),"heart.png",Common.PerXToCurrent((float) (8),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA),Common.True));
_bmp2 = Common.LoadBitmap(Common.File.getDirAssets(),"amb/3.png");
mostCurrent._ivremedio.setVisible(Common.False);
mostCurrent._ivcomida.setVisible(Common.False);
mostCurrent._ivchuv.setVisible(Common.False);
mostCurrent._ivsabao.setVisible(Common.False);
// The lamp image follows the sleep state, so _dormir and _acordar stay consistent with a room
// change.
if (_estado==_dormindo) { 
_carregaimg("luzoff.png",mostCurrent._ivabajur);
 }else {
_carregaimg("luzon.png",mostCurrent._ivabajur);
 };
mostCurrent._ivabajur.setVisible(Common.True);
mostCurrent._pnr.setVisible(Common.False);
mostCurrent._ivfoto.setVisible(Common.False);
mostCurrent._lbretorno.setVisible(Common.True);
mostCurrent._lbd.setVisible(Common.False);
mostCurrent._lbe.setVisible(Common.False);
if (_energia<50) { 
_fala("Acho que estou com sono.;Preciso dormir.;Quer me botar pra dormir?;Pode me deixar descansar?;Pode desligar a luz?");
 };
 break;
case 4: 
mostCurrent._bmp.setObject(mostCurrent._iu.LoadScaledBitmap(Common.File.getDirAssets(),"bubble2.png",Common.PerXToCurrent((float) (8),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA),Common.True));
_bmp2 = Common.LoadBitmap(Common.File.getDirAssets(),"amb/2.png");
mostCurrent._ivcomida.setVisible(Common.False);
mostCurrent._ivremedio.setVisible(Common.False);
mostCurrent._ivabajur.setVisible(Common.False);
mostCurrent._ivchuv.setVisible(Common.True);
mostCurrent._ivsabao.setVisible(Common.True);
mostCurrent._pnr.setVisible(Common.False);
mostCurrent._ivfoto.setVisible(Common.False);
mostCurrent._lbretorno.setVisible(Common.True);
mostCurrent._lbd.setVisible(Common.False);
mostCurrent._lbe.setVisible(Common.False);
if (_higiene<50) { 
_fala("Preciso tomar banho.;Quero tomar banho.;Pode me dar um banho?;Eu gosto de banho.;Oba, banho.;Quero tomar banho.;Estou sujo.");
 };
 break;
case 5: 
mostCurrent._bmp.setObject(mostCurrent._iu.LoadScaledBitmap(Common.File.getDirAssets(),"heart.png",Common.PerXToCurrent((float) (8),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA),Common.True));
_bmp2 = Common.LoadBitmap(Common.File.getDirAssets(),"amb/4.png");
mostCurrent._ivcomida.setVisible(Common.False);
mostCurrent._ivremedio.setVisible(Common.False);
mostCurrent._ivabajur.setVisible(Common.False);
mostCurrent._ivchuv.setVisible(Common.False);
mostCurrent._ivsabao.setVisible(Common.False);
mostCurrent._lbretorno.setVisible(Common.True);
mostCurrent._pnr.setVisible(Common.False);
mostCurrent._lbnome.setText(_nome);
mostCurrent._ivfoto.setVisible(Common.True);
mostCurrent._lbd.setVisible(Common.False);
mostCurrent._lbe.setVisible(Common.False);
 break;
case 6: 
mostCurrent._bmp.setObject(mostCurrent._iu.LoadScaledBitmap(Common.File.getDirAssets(),"heart.png",Common.PerXToCurrent((float) (8),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA),Common.True));
_bmp2 = Common.LoadBitmap(Common.File.getDirAssets(),"amb/5.png");
mostCurrent._ivcomida.setVisible(Common.False);
mostCurrent._ivremedio.setVisible(Common.False);
mostCurrent._ivabajur.setVisible(Common.False);
mostCurrent._ivchuv.setVisible(Common.False);
mostCurrent._ivsabao.setVisible(Common.False);
mostCurrent._lbretorno.setVisible(Common.True);
mostCurrent._pnr.setVisible(Common.True);
mostCurrent._lbnome.setText(_nome);
mostCurrent._ivfoto.setVisible(Common.False);
mostCurrent._lbd.setVisible(Common.False);
mostCurrent._lbe.setVisible(Common.False);
 break;
}
;
_settiledbg((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))),_bmp2);
return "";
}
/**
 * Indexes the list returned by _sf._vvvvvv5 for _p and ";" at Rnd(0, size). The upper bound is
 * exclusive, so every index from 0 to size - 1 can be chosen.
 */
public static String  _selpal(String _p) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
_l = new anywheresoftware.b4a.objects.collections.List();
_l = mostCurrent._sf._vvvvvv5(_p,";");
return BA.ObjectToString(_l.Get(Common.Rnd((int) (0),_l.getSize())));
}
/**
 * Sitting pose; it also shows the tail that _empe hides.
 */
public static String  _senta() throws Exception{
_carregaimg("pata.png",mostCurrent._patas);
mostCurrent._rabo.setVisible(Common.True);
return "";
}
/**
 * Wraps the bitmap in a BitmapDrawable, sets REPEAT tiling on both axes by reflection, and makes
 * it the view's background, so a small room image fills the activity by repetition.
 */
public static String  _settiledbg(anywheresoftware.b4a.objects.ConcreteViewWrapper _v,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp2) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _b = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_b = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_b.Initialize((android.graphics.Bitmap)(_bmp2.getObject()));
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _b.getObject();
_r.RunMethod3("setTileModeXY","REPEAT","android.graphics.Shader$TileMode","REPEAT","android.graphics.Shader$TileMode");
_v.setBackground((android.graphics.drawable.Drawable)(_b.getObject()));
return "";
}
public static String  _showerror(int _errorcode) throws Exception{
anywheresoftware.b4a.phone.Phone _phone = null;
int _vol = 0;
long _agora = 0L;
long _start = 0L;
// Only a speech timeout or no match restarts listening. Any other error leaves recognition stopped
// until the next resume or toggle.
if (_errorcode==android.speech.SpeechRecognizer.ERROR_SPEECH_TIMEOUT || _errorcode==android.speech.SpeechRecognizer.ERROR_NO_MATCH) { 
_phone = new anywheresoftware.b4a.phone.Phone();
_vol = _phone.GetVolume(android.media.AudioManager.STREAM_MUSIC);
_phone.SetVolume(android.media.AudioManager.STREAM_MUSIC,(int) (0),Common.False);
if (_voz==Common.True) { 
mostCurrent._vr.startListening((android.content.Intent)(_intent1.getObject()));};
_agora = 0L;
_start = Common.DateTime.getNow();
// keeps the music stream muted for 800 ms while listening restarts
while (!(_agora>=_start+800)) {
_agora = Common.DateTime.getNow();
Common.DoEvents();
 }
;
_phone.SetVolume(android.media.AudioManager.STREAM_MUSIC,_vol,Common.False);
 };
return "";
}
/**
 * Takes a screenshot first, then shows the name form. If the panel exists, it fades in; otherwise
 * it is created full-screen in white and filled from the pnnome layout. Fields are refilled from
 * the current values. An empty birth date becomes today in dd/MM/yyyy, which also sets _datanasc,
 * and the form's photo shows the fresh screenshot.
 */
public static String  _showid() throws Exception{
_salvatela();
if (mostCurrent._pnnome.IsInitialized()) { 
mostCurrent._pnnome.SetVisibleAnimated((int) (400),Common.True);
 }else {
mostCurrent._pnnome.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnnome.setColor(Common.Colors.White);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnnome.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnnome.LoadLayout("pnnome",mostCurrent.activityBA);
 };
mostCurrent._lbid.setTextSize((float) (18*_scaleauto));
mostCurrent._ednome.setTextSize((float) (13*_scaleauto));
mostCurrent._ednome.setHint("Digite o nome");
mostCurrent._ednome.setText(_nome);
mostCurrent._ednome.RequestFocus();
mostCurrent._edlocal.setTextSize((float) (13*_scaleauto));
mostCurrent._edlocal.setHint("Digite o local");
if ((_localnasc).equals("") == false) { 
mostCurrent._edlocal.setText(_localnasc);
 };
mostCurrent._eddatanasc.setTextSize((float) (13*_scaleauto));
mostCurrent._eddatanasc.setHint("Data nascimento");
if ((_datanasc).equals("") == false) { 
mostCurrent._eddatanasc.setText(_datanasc);
 }else {
Common.DateTime.setDateFormat("dd/MM/yyyy");
_datanasc = Common.DateTime.Date(Common.DateTime.getNow());
mostCurrent._eddatanasc.setText(_datanasc);
 };
mostCurrent._ivfoto.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap("",_fp+"/captura.png").getObject()));
return "";
}
/**
 * Plays the punch sound only when sound is on.
 */
public static String  _somsoco() throws Exception{
if (_som==Common.True) { 
_mp2.Play();
 };
return "";
}
/**
 * Draw callback for the surface: draws every bubble, then moves and draws every drop. ShiftRight
 * by 1 halves each size, and the minus-half translate cancels the plus-half position.
 */
public static String  _surface_draw(final flm.b4a.accelerview.AcceleratedCanvas _canvas) throws Exception{
int _k = 0;
main._typbmp _bolha = null;
main._typdrop _gota = null;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._lstbolhas.getSize()-1);
_k = (int) (0) ;
for (;_k <= limit2 ;_k = _k + step2 ) {
_bolha = (main._typbmp)(mostCurrent._lstbolhas.Get(_k));
_canvas.MatrixSetTranslate((float) (-Common.Bit.ShiftRight(_bolha.width,(int) (1))),(float) (-Common.Bit.ShiftRight(_bolha.height,(int) (1))));
_canvas.DrawBitmapWithMatrixAt(_bolha.bmp1,(int) (_bolha.x+Common.Bit.ShiftRight(_bolha.width,(int) (1))),(int) (_bolha.y+Common.Bit.ShiftRight(_bolha.height,(int) (1))),Common.False);
 }
};
// Dividing the elapsed time by 200 makes drop speed count per 200 units of elapsed time. Example:
// 16 elapsed and speed 100 move a drop 16 / 200 * 100 = 8 px.
_secs = mostCurrent._mysurface.ElapsedTimeSinceLastDraw()/(double)200;
{
final int step9 = 1;
final int limit9 = (int) (mostCurrent._lstdrops.getSize()-1);
_k = (int) (0) ;
for (;_k <= limit9 ;_k = _k + step9 ) {
_gota = (main._typdrop)(mostCurrent._lstdrops.Get(_k));
_gota.y = (float) (_gota.y+_secs*_gota.speed);
// drops that fall below the base restart under the shower head
if (_gota.y>mostCurrent._base.getTop()+mostCurrent._base.getHeight()) { 
_gota.y = (float) (mostCurrent._ivchuv.getTop()+mostCurrent._ivchuv.getHeight()/(double)2-_gota.height);
_gota.x = Common.Rnd((int) (mostCurrent._ivchuv.getLeft()+mostCurrent._ivchuv.getWidth()/(double)2),(int) (mostCurrent._ivchuv.getLeft()+mostCurrent._ivchuv.getWidth()-_gota.width));
 };
_canvas.MatrixSetTranslate((float) (-Common.Bit.ShiftRight(_gota.width,(int) (1))),(float) (-Common.Bit.ShiftRight(_gota.height,(int) (1))));
_canvas.DrawBitmapWithMatrixAt(_gota.bmp1,(int) (_gota.x+Common.Bit.ShiftRight(_gota.width,(int) (1))),(int) (_gota.y+Common.Bit.ShiftRight(_gota.height,(int) (1))),Common.False);
 }
};
return "";
}
/**
 * Each tick moves the bubbles one step.
 */
public static String  _tmranima_tick() throws Exception{
_atualizabolhas();
return "";
}
/**
 * Every 500 ms during a bath: hygiene rises by 1, the bars are redrawn, and one bubble is added,
 * with the oldest removed once 150 exist. The timer stops at 100. Example: from 60, reaching 100
 * takes 40 ticks, about 20 seconds.
 */
public static String  _tmrbanho_tick() throws Exception{
_higiene = (int) (_higiene+1);
_atualiza();
if (mostCurrent._lstbolhas.getSize()<150) { 
_criabolhas((int) (1));
 }else {
_criabolhas((int) (1));
mostCurrent._lstbolhas.RemoveAt((int) (0));
 };
if (_higiene>=100) { 
_timerbanho.setEnabled(Common.False);
_higiene = (int) (100);
 };
return "";
}
/**
 * Every 250 ms it alternates two mouth images. After the sixth tick it stops, resets the count,
 * clears _mastigando, and fades the food back in the kitchen or the medicine in the infirmary.
 * Example: _nummastig counts 1 to 6, and 6 > 5 ends chewing after about 1.5 s.
 */
public static String  _tmrcomendo_tick() throws Exception{
if (_imgcomendo==1) { 
_carregaimg("rindo.png",mostCurrent._boca);
_imgcomendo = (int) (2);
 }else {
_carregaimg("alegre.png",mostCurrent._boca);
_imgcomendo = (int) (1);
 };
_nummastig = (int) (_nummastig+1);
if (_nummastig>5) { 
_timercomendo.setEnabled(Common.False);
_nummastig = (int) (0);
if (_mastigando==Common.True) { 
_mastigando = Common.False;};
if (_amb==_cozinha) { 
mostCurrent._ivcomida.SetVisibleAnimated((int) (400),Common.True);
 }else if(_amb==_enfermaria) { 
mostCurrent._ivremedio.SetVisibleAnimated((int) (400),Common.True);
 };
 };
return "";
}
/**
 * Every second of petting: below 15 bubbles, it adds one and raises _humor by 1 up to 100. At 15
 * it adds one and drops the oldest, so the count stays at 15 and _humor stops rising.
 */
public static String  _tmrcria_tick() throws Exception{
if (mostCurrent._lstbolhas.getSize()<15) { 
if (_humor<100) { 
_humor = (int) (_humor+1);};
_atualiza();
_criabolhas((int) (1));
 }else {
_criabolhas((int) (1));
mostCurrent._lstbolhas.RemoveAt((int) (0));
 };
return "";
}
/**
 * Every 100 ms it removes the oldest bubble; with none left, it stops itself and invalidates the
 * surface. Example: 30 bubbles vanish in about 3 s.
 */
public static String  _tmrlimpa_tick() throws Exception{
if (mostCurrent._lstbolhas.getSize()>0) { 
mostCurrent._lstbolhas.RemoveAt((int) (0));
 }else {
_tmrlimpa.setEnabled(Common.False);
mostCurrent._mysurface.Invalidate();
 };
return "";
}
/**
 * Decay step. Awake, energy falls by _fator. Asleep, energy and _humor rise by _fator while energy
 * is below 100. _fome, _saude, _higiene and _humor then fall by _fator down to 0, so while asleep
 * _humor nets zero. Example: _humor 10 asleep goes to 11 and back to 10.
 */
public static String  _tmrmain_tick() throws Exception{
if (_estado==_acordado) { 
if (_energia>0) { 
_energia = (int) (_energia-_fator);};
if (_energia<0) { 
_energia = (int) (0);};
 }else {
if (_energia<100) { 
_energia = (int) (_energia+_fator);
_humor = (int) (_humor+_fator);
 };
if (_energia>100) { 
_energia = (int) (100);};
 };
if (_fome>0) { 
_fome = (int) (_fome-_fator);};
if (_fome<0) { 
_fome = (int) (0);};
if (_fome>100) { 
_fome = (int) (100);};
if (_saude>0) { 
_saude = (int) (_saude-_fator);};
if (_saude<0) { 
_saude = (int) (0);};
if (_saude>100) { 
_saude = (int) (100);};
if (_higiene>0) { 
_higiene = (int) (_higiene-_fator);};
if (_higiene<0) { 
_higiene = (int) (0);};
if (_humor>0) { 
_humor = (int) (_humor-_fator);};
if (_humor<0) { 
_humor = (int) (0);};
if (_humor>100) { 
_humor = (int) (100);};
// A 1-in-20 chance per tick sets _varcoco. A set flag shows the coconut if it is hidden; if the
// coconut is already visible, the flag clears and the image stays shown.
if (Common.Rnd((int) (1),(int) (21))==1) { 
_varcoco = (int) (1);};
if (_varcoco==1) { 
if (mostCurrent._ivcoco.getVisible()==Common.False) { 
mostCurrent._ivcoco.setVisible(Common.True);
 }else {
_varcoco = (int) (0);
 };
 };
_atualiza();
if (_estado!=_dormindo) { 
// Idle gestures happen only when awake, with energy above 50 and _fome below 50.
if (_energia>50 && _fome<50) { 
// random idle gesture
switch (Common.Rnd((int) (1),(int) (11))) {
case 1: {
_dapatinhad();
 break; }
case 2: {
_empe();
 break; }
case 3: {
_dapatinhae();
 break; }
case 4: {
_senta();
 break; }
case 5: {
_ficaquieto();
 break; }
case 6: {
_orelhaalta();
 break; }
case 7: {
_orelhabaixa();
 break; }
case 8: {
_late();
 break; }
case 9: {
_orelhae();
 break; }
case 10: {
_orelhad();
 break; }
}
;
 };
 };
return "";
}
/**
 * Blink cycle: closed for 50 to 100 ms, then open for 50 to 10000 ms, both random. The timer is
 * stopped while the interval changes and restarted afterwards.
 */
public static String  _tmrpisca_tick() throws Exception{
_tmrpisca.setEnabled(Common.False);
if (_olhoaberto==Common.True) { 
_carregaimg("olhofechado.png",mostCurrent._olhos);
_olhoaberto = Common.False;
_tmrpisca.setInterval((long) (Common.Rnd((int) (50),(int) (101))));
 }else {
_carregaimg("olhoaberto.png",mostCurrent._olhos);
_olhoaberto = Common.True;
_tmrpisca.setInterval((long) (Common.Rnd((int) (50),(int) (10001))));
 };
_tmrpisca.setEnabled(Common.True);
return "";
}
/**
 * Alternates two tail images at the current interval: 300 ms from _acordar, 150 ms from _feliz, or
 * 50 ms from _amoroso and _rindo.
 */
public static String  _tmrrabo_tick() throws Exception{
_tmrrabo.setEnabled(Common.False);
if (_qualrabo==1) { 
_carregaimg("rabo.png",mostCurrent._rabo);
_qualrabo = (int) (2);
 }else {
_carregaimg("rabo1.png",mostCurrent._rabo);
_qualrabo = (int) (1);
 };
_tmrrabo.setEnabled(Common.True);
return "";
}
/**
 * Cycles zzz1.png to zzz5.png once per second; after 5 the frame number wraps to 1.
 */
public static String  _tmrzzz_tick() throws Exception{
_zzzi = (int) (_zzzi+1);
if (_zzzi>5) { 
_zzzi = (int) (1);};
_carregaimg("zzz"+BA.NumberToString(_zzzi)+".png",mostCurrent._ivzzz);
return "";
}
/**
 * Sad face: stops the tail, sits, lowers the ear, lowers _humor by 1 while it is above 0, and
 * redraws the bars.
 */
public static String  _triste() throws Exception{
_carregaimg("triste.png",mostCurrent._boca);
_tmrrabo.setEnabled(Common.False);
_senta();
_orelhabaixa();
if (_humor>0) { 
_humor = (int) (_humor-1);};
_atualiza();
return "";
}
/**
 * Returns indoors: reselects the current room, shows the coconut again if it is pending, and shows
 * the room arrows.
 */
public static String  _vaipracasa() throws Exception{
mostCurrent._activity.SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"dentro.png").getObject()));
_selamb();
if (_varcoco==1) { 
mostCurrent._ivcoco.setVisible(Common.True);
 };
mostCurrent._lb_esq.setVisible(Common.True);
mostCurrent._lb_dir.setVisible(Common.True);
return "";
}
/**
 * Outdoor scene: outdoor background, with every room item, the speech label, the arrows and the
 * coconut hidden. _amb is left unchanged, so the next _selamb returns to the same room.
 */
public static String  _vaiprarua() throws Exception{
mostCurrent._activity.SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"fora.jpg").getObject()));
mostCurrent._ivremedio.setVisible(Common.False);
mostCurrent._ivcomida.setVisible(Common.False);
mostCurrent._ivchuv.setVisible(Common.False);
mostCurrent._ivsabao.setVisible(Common.False);
mostCurrent._ivabajur.setVisible(Common.False);
mostCurrent._pnr.setVisible(Common.False);
mostCurrent._lbretorno.setVisible(Common.False);
mostCurrent._ivfoto.setVisible(Common.False);
mostCurrent._ivcoco.setVisible(Common.False);
mostCurrent._lb_esq.setVisible(Common.False);
mostCurrent._lb_dir.setVisible(Common.False);
return "";
}
/**
 * Compares DateTime.Now with today's 08:00, 12:00 and 18:00 as ticks, from the latest to the
 * earliest. Example: 14:30 is not after 18:00 but is after 12:00, giving "Boa tarde". Before 08:00
 * no condition holds, and the default also gives "Bom dia".
 */
public static String  _verificahora() throws Exception{
long _agora = 0L;
String _manha = "";
String _tarde = "";
String _noite = "";
String _r = "";
Common.DateTime.setDateFormat("HH:mm");
_agora = Common.DateTime.getNow();
_manha = "";
_tarde = "";
_noite = "";
_r = "";
_manha = BA.NumberToString(Common.DateTime.TimeParse("08:00:00"));
_tarde = BA.NumberToString(Common.DateTime.TimeParse("12:00:00"));
_noite = BA.NumberToString(Common.DateTime.TimeParse("18:00:00"));
switch (BA.switchObjectToInt(Common.True,_agora>Double.parseDouble(_noite),_agora>Double.parseDouble(_tarde),_agora>Double.parseDouble(_manha))) {
case 0: {
_r = "Boa noite";
 break; }
case 1: {
_r = "Boa tarde";
 break; }
case 2: {
_r = "Bom dia";
 break; }
default: {
_r = "Bom dia";
 break; }
}
;
return _r;
}
/**
 * A new wrapper is not initialized, so the branch runs on every call: it opens port 8080 with the
 * event prefix sSocket and closes it at once, and then the device address is read.
 */
public static boolean  _verificainternet() throws Exception{
anywheresoftware.b4a.objects.SocketWrapper.ServerSocketWrapper _svr = null;
_svr = new anywheresoftware.b4a.objects.SocketWrapper.ServerSocketWrapper();
if (_svr.IsInitialized()==Common.False) { 
_svr.Initialize(processBA,(int) (8080),"sSocket");
_svr.Close();
 };
// only a loopback address means there is no network
return _svr.GetMyIP().equals("127.0.0.1")==Common.False;
}
/**
 * End of speech lowers the ear.
 */
public static String  _vr_onendofspeech() throws Exception{
_orelhabaixa();
return "";
}
/**
 * Recognition errors go to _showerror, which restarts listening only for a timeout or no match.
 */
public static String  _vr_onerror(int _code) throws Exception{
_showerror(_code);
return "";
}
/**
 * Uses only the first result: it is shown as a toast, passed through _sf._vvvvvvv4, and
 * lower-cased into _resp, which _contem and _compara read. Non-empty text goes to
 * _processaresposta when awake, after a random ear move, or to _processaresposta2 when asleep.
 * Listening restarts whenever _voz is on, even when the list is empty.
 */
public static String  _vr_onresults(Object _results) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
_resp = "";
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize2((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_results))));
if (_l.getSize()>0) { 
Common.ToastMessageShow(BA.ObjectToString(_l.Get((int) (0))),Common.False);
_resp = BA.ObjectToString(_l.Get((int) (0)));
_resp = mostCurrent._sf._vvvvvvv4(_resp);
_resp = _resp.toLowerCase();
if ((_resp).equals("") == false) { 
if (_estado!=_dormindo) { 
_mudaorelhas();
_processaresposta();
 }else {
_processaresposta2();
 };
 };
 };
if (_voz==Common.True) { 
mostCurrent._vr.startListening((android.content.Intent)(_intent1.getObject()));};
return "";
}
/**
 * Colours the microphone label by rounded level: 0 to 2 white, 3 to 5 green, 6 to 8 yellow, 9 and
 * 10 red. The value list starts at 0, so positions equal values, and levels outside 0 to 10 leave
 * the colour unchanged. Example: 4.6 rounds to 5, which gives green.
 */
public static String  _vr_onrmschanged(float _level) throws Exception{
_vulevel = (int) (Common.Round(_level));
switch (BA.switchObjectToInt(_vulevel,(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10))) {
case 0: 
case 1: 
case 2: {
mostCurrent._lbvoz.setTextColor(Common.Colors.White);
 break; }
case 3: 
case 4: 
case 5: {
mostCurrent._lbvoz.setTextColor(Common.Colors.Green);
 break; }
case 6: 
case 7: 
case 8: {
mostCurrent._lbvoz.setTextColor(Common.Colors.Yellow);
 break; }
case 9: 
case 10: {
mostCurrent._lbvoz.setTextColor(Common.Colors.Red);
 break; }
}
;
return "";
}
/**
 * Bubble record: top-left position, size, per-tick velocity in pixels, and its own scaled bitmap.
 * Initialize zeroes every field and creates the bitmap wrapper, which _criabolhas then fills.
 */
public static class _typbmp{
public boolean IsInitialized;
public float x;
public float y;
public int width;
public int height;
public float dx;
public float dy;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper bmp1;
public void Initialize() {
IsInitialized = true;
x = 0f;
y = 0f;
width = 0;
height = 0;
dx = 0f;
dy = 0f;
bmp1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
@Override
public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * Drop record with the same layout as _typbmp, but with a single fall speed that _surface_draw
 * scales by elapsed time instead of a velocity pair.
 */
public static class _typdrop{
public boolean IsInitialized;
public float x;
public float y;
public int width;
public int height;
public float speed;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper bmp1;
public void Initialize() {
IsInitialized = true;
x = 0f;
y = 0f;
width = 0;
height = 0;
speed = 0f;
bmp1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
@Override
public String toString() {
  return BA.TypeToString(this, false);
}}
}
