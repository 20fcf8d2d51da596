/*
 * A background service that, each time it starts, loads five pet stats, moves each by one step,
 * saves them and schedules itself to run again. The stats live as fields on main, reached through
 * mostCurrent, which onCreate sets. Loading and saving go through statemanager. Broadcasts reach
 * the service through the nested receiver. onCreate builds the static processBA once per process,
 * running main's initializeProcessGlobals through reflection. onStartCommand then either handles
 * the start at once or stores it in a Runnable that also raises service_create before handling the
 * start.
 */
package com.selvotia;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class atualizapet extends android.app.Service {
	/**
	 * Forwards any broadcast into a start of this service, keeping the received intent under the
	 * extra that handleStart later unwraps.
	 */
	public static class atualizapet_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			android.content.Intent in = new android.content.Intent(context, atualizapet.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			context.startService(in);
		}

	}
    static atualizapet mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return atualizapet.class;
	}
	@Override
	public void onCreate() {
        mostCurrent = this;
        // processBA is static, so this one-time setup runs only for the first instance in the
        // process; a recreated service reuses the existing processBA.
        if (processBA == null) {
			processBA = new BA(this, null, null, "com.selvotia", "com.selvotia.atualizapet");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                // Any reflection failure is rethrown unchecked, so service creation stops here.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // Each instance gets its own helper, and processBA.service points at the current instance
        // until onDestroy clears it.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.selvotia.atualizapet", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When this check fails, service_create is not raised here; the Runnable built in
        // onStartCommand raises it instead, just before handling the start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, true)) {
		    processBA.setActivityPaused(false);
            BA.LogInfo("** Service (atualizapet) Create **");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
	}
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// The intent is captured by the Runnable so the deferred start still sees it.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA)) {
			handleStart(intent);
        }
        else {
			ServiceHelper.StarterHelper.waitForLayout = new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (atualizapet) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
				}
			};
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// The system is asked not to recreate the service after killing it, so continued runs
		// depend on the schedule set in _service_start.
		return android.app.Service.START_NOT_STICKY;
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (atualizapet) Start **");
    	// With no service_start handler, nothing is raised. The handler's parameter count decides
    	// whether an IntentWrapper is passed. With a null intent, the wrapper is passed without an
    	// object.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = new anywheresoftware.b4a.objects.IntentWrapper();
    			if (intent != null) {
    				if (intent.hasExtra("b4a_internal_intent"))
    					iw.setObject((android.content.Intent) intent.getParcelableExtra("b4a_internal_intent"));
    				else
    					iw.setObject(intent);
    			}
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
    
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
	@Override
	public void onDestroy() {
        BA.LogInfo("** Service (atualizapet) Destroy **");
        // The event is raised before service and mostCurrent are cleared, so its handler can still
        // reach them.
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public com.selvotia.main _main = null;
public com.selvotia.escala _escala = null;
public com.selvotia.statemanager _statemanager = null;
public static String  _carregarjogo() throws Exception{
// Each value is read as a string, parsed as a double and truncated to int, so a stored "57.9"
// becomes 57. The fallback is 100 for energia, saude and higiene and 0 for fome and humor. A
// non-numeric value throws out of this method.
mostCurrent._main._energia /*int*/  = (int) (Double.parseDouble(com.selvotia.statemanager._getsetting2(processBA,"energia",BA.NumberToString(100))));
mostCurrent._main._saude /*int*/  = (int) (Double.parseDouble(com.selvotia.statemanager._getsetting2(processBA,"saude",BA.NumberToString(100))));
mostCurrent._main._higiene /*int*/  = (int) (Double.parseDouble(com.selvotia.statemanager._getsetting2(processBA,"higiene",BA.NumberToString(100))));
mostCurrent._main._fome /*int*/  = (int) (Double.parseDouble(com.selvotia.statemanager._getsetting2(processBA,"fome",BA.NumberToString(0))));
mostCurrent._main._humor /*int*/  = (int) (Double.parseDouble(com.selvotia.statemanager._getsetting2(processBA,"humor",BA.NumberToString(0))));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _salvarjogo() throws Exception{
// All five values are set before _savesettings is called, so the one save includes them all.
mostCurrent._statemanager._setsetting(processBA,"energia",BA.NumberToString(mostCurrent._main._energia /*int*/ ));
mostCurrent._statemanager._setsetting(processBA,"saude",BA.NumberToString(mostCurrent._main._saude /*int*/ ));
mostCurrent._statemanager._setsetting(processBA,"higiene",BA.NumberToString(mostCurrent._main._higiene /*int*/ ));
mostCurrent._statemanager._setsetting(processBA,"fome",BA.NumberToString(mostCurrent._main._fome /*int*/ ));
mostCurrent._statemanager._setsetting(processBA,"humor",BA.NumberToString(mostCurrent._main._humor /*int*/ ));
mostCurrent._statemanager._savesettings(processBA);
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
_carregarjogo();
// awake: energy drains; asleep: energy recovers
if (mostCurrent._main._estado /*int*/  == mostCurrent._main._acordado /*int*/ ) { 
// Energy moves one step per run and stops at its bound: awake at 1 gives 0 and then stays 0, and
// asleep at 99 gives 100 and then stays 100.
if (mostCurrent._main._energia /*int*/ >0) { 
mostCurrent._main._energia /*int*/ = (int) (mostCurrent._main._energia /*int*/ -1);};
 }else {
if (mostCurrent._main._energia /*int*/ <100) { 
mostCurrent._main._energia /*int*/ = (int) (mostCurrent._main._energia /*int*/ +1);};
 };
// The other four stats each drop by one per run and stop at 0; for example, fome at 3 reaches 0
// after three runs.
if (mostCurrent._main._fome /*int*/ >0) { 
mostCurrent._main._fome /*int*/ = (int) (mostCurrent._main._fome /*int*/ -1);};
if (mostCurrent._main._saude /*int*/ >0) { 
mostCurrent._main._saude /*int*/ = (int) (mostCurrent._main._saude /*int*/ -1);};
if (mostCurrent._main._higiene /*int*/ >0) { 
mostCurrent._main._higiene /*int*/ = (int) (mostCurrent._main._higiene /*int*/ -1);};
if (mostCurrent._main._humor /*int*/ >0) { 
mostCurrent._main._humor /*int*/ = (int) (mostCurrent._main._humor /*int*/ -1);};
// The new values are saved before the next run is scheduled ten minutes from now.
_salvarjogo();
// run again in ten minutes
anywheresoftware.b4a.keywords.Common.StartServiceAt(processBA,"",anywheresoftware.b4a.keywords.Common.DateTime.getNow()+10*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerMinute,anywheresoftware.b4a.keywords.Common.False);
return "";
}
}
