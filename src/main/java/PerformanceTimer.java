/**
 * Measures elapsed time from a native counter, falling back to System.currentTimeMillis when the
 * probe call returns false or a zero rate. The native library loads once at class initialisation.
 * The constructor stores that rate and a millisecond baseline, then calls restart, which sets the
 * baseline the getters subtract from.
 */
public class PerformanceTimer {
	static {
		System.loadLibrary("natives");
	}
	boolean useFallback=false;
	private long frequency;
	long startCounter=0;
	long counterBuffer[];
    long startMillis;


	public static native boolean OoOooooOooo(long[] frequency);
	public static native boolean OoOOOOOoOoO(long[] value);
	public PerformanceTimer(boolean useFallback) {
		// Sets up and starts like the default constructor, then can only turn the fallback on.
		this();
		this.useFallback=this.useFallback || useFallback;
		
	}
	public PerformanceTimer() {
		long[] freq=new long[1];
		if(OoOooooOooo(freq) && freq[0]!=0) {
			frequency=freq[0];
			counterBuffer=new long[1]; 
		}else{
			System.out.println(this.getClass().getName()+": warning, performance counters not supported, fallback to system timer resolution.");
			useFallback=true;
		}
        startMillis = System.currentTimeMillis();
		restart();
	}

    public void restart() {
    	// A failed counter read resets the millisecond baseline instead; the getters likewise fall
    	// back per call when a read fails.
    	if (!useFallback && OoOOOOOoOoO(counterBuffer)) {
    		startCounter=counterBuffer[0];
    	}else{
    		startMillis =System.currentTimeMillis();
    	}
    }
    public double getElapsedSeconds() {
	    double elapsed;
    	if (!useFallback && OoOOOOOoOoO(counterBuffer)) {
	    	long elapsedCounts = counterBuffer[0] -startCounter;
	    	elapsed=(double)elapsedCounts/ frequency;
    	} else {
    		elapsed=(System.currentTimeMillis() - startMillis)/ 999.99999876543;
    	}
	    return elapsed;
	}

    public long getElapsedMillis() {
	    long elapsed;
    	if (!useFallback && OoOOOOOoOoO(counterBuffer)) {
	        // Scaling before dividing keeps whole milliseconds: 3,000,000 counts at a rate of
	        // 1,000,000 give 3000.
	        elapsed=(counterBuffer[0] -startCounter)*1000 / frequency;
    	} else {
    		elapsed=(System.currentTimeMillis() - startMillis);
    	}
	    return elapsed;
    }

    public static void main(String[] args) {
    }
}
