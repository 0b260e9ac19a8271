/*
 * Checks that both command builders turn a duration, and optionally a level, into fixed text
 * frames, comparing each returned byte array as a String.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CommandsTest {

  @Test
  public void simpleCommandDigitsBecomeLetters() {
    SimpleCommand commands = new SimpleCommand();
    assertEquals("F0000C", new String(commands.getLittleFinger(2000)));
    assertEquals("000C06", new String(commands.getForeFinger(1000, 12)));
  }

  @Test
  public void vibrationCommandFramesFollowDurationAndLevel() {
    VibrationCommand commands = new VibrationCommand();
    // The single-argument and level-3 thumb frames share a prefix and differ only at the end.
    assertEquals("000000000000F0C", new String(commands.getThumb(2000)));
    assertEquals("000000000000306", new String(commands.getThumb(1000, 3)));
    assertEquals("C06C06C06C06C06", new String(commands.getAllFingers(1000, 12)));
  }
}
