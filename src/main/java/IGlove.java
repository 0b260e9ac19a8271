/*
 * Common contract for real and simulated gloves: raw frame I/O, per-finger vibration, and a
 * connected flag that gates vibration.
 */
import java.io.IOException;
import java.util.EventListener;

public interface IGlove{
  public void read() throws IOException;
  public void write(byte[] trame) throws IOException;
  public EventListener getInputEventListener();
  public void vibrate(FINGERS finger, int duration);
  public void vibrate(FINGERS finger, int duration, int vibrationLevel);
  public boolean isConnected();
  public void setConnected(boolean connected);
}
