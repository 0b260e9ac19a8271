/**
 * Drives the simulated glove first, then a real one on the port named by the first argument
 * (default COM3), sweeping each finger at a falling level before closing the port through
 * GloveFactory.
 */
public class SerialTest {
  
  /**
   * Test of the differents GLoves 
   * @param args
   * @throws Exception
   */
  public static void main(String[] args) throws Exception {
    IGlove fakeGlove = GloveFactory.getNewFakeGlove();
    fakeGlove.vibrate(FINGERS.ALL,1000);
    
    IGlove realGlove = GloveFactory.getNewGlove(args.length > 0 ? args[0] : "COM3");
    realGlove.vibrate(FINGERS.ALL,1000);
    
    Thread.sleep(3000);
    
    realGlove.vibrate(FINGERS.FOREFINGER,1000,14);
    Thread.sleep(1000);
    realGlove.vibrate(FINGERS.MIDDLEFINGER,1000,12);
    Thread.sleep(1000);
    realGlove.vibrate(FINGERS.RINGFINGER,1000,9);
    Thread.sleep(1000);
    realGlove.vibrate(FINGERS.LITTLEFINGER,1000,6);
    Thread.sleep(1000);
    realGlove.vibrate(FINGERS.THUMB,1000,3);
    Thread.sleep(1000);
    // Closes the port held in the factory's static field.
    GloveFactory.destroyGlove();
  }
 
}
