/*
 * Runs the whole program against a Python stub acting as the glove on the port path from the
 * gnu.io.rxtx.SerialPorts property, then compares the lines the stub printed.
 */
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

public class SerialTestTest {

  @Test(timeout = 60000)
  public void programSendsEveryFingerToTheGlove() throws Exception {
    String path = System.getProperty("gnu.io.rxtx.SerialPorts");
    File link = new File(path);
    // Deleting first makes the wait below end only once the stub has created the path again.
    link.delete();
    File printed = new File(path + ".out");
    Process stub = new ProcessBuilder("python3", "stubs/glove.py", path).redirectOutput(printed).start();
    try {
      while (!link.exists()) Thread.sleep(50);
      SerialTest.main(new String[] { path });
    } finally {
      stub.destroy();
    }
    assertEquals(Arrays.asList("FFFFF6", "000E06", "00C006", "090006", "600006", "000036"),
        Files.readAllLines(printed.toPath()));
  }
}
