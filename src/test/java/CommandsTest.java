import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CommandsTest {

  @Test
  public void simpleCommandDigitsBecomeLetters() {
    SimpleCommand commands = new SimpleCommand();
    assertEquals("F0000C", new String(commands.getLittleFinger(2000)));
    assertEquals("000C06", new String(commands.getForeFinger(1000, 12)));
  }
}
