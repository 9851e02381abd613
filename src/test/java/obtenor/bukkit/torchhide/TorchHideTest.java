/*
 * Runs StandInServer.main in-process and checks what it prints. Each test feeds console lines
 * ('join name [op]', 'name click [id]', 'name /command args') through System.in and captures
 * everything printed. It then checks the transcript of messages and hide/show lines.
 */
package obtenor.bukkit.torchhide;

import static org.junit.Assert.assertTrue;

import java.io.*;
import org.bukkit.plugin.java.StandInServer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TorchHideTest {
    /**
     * JUnit gives each test a fresh folder, so saved config never carries over between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Swaps System.in and System.out around one server run; config.yml goes in the folder's
     * TorchHide subfolder.
     */
    private String run(String... lines) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
        System.setOut(new PrintStream(printed));
        StandInServer.main(new String[] {folder.getRoot().getPath()});
        System.setOut(out);
        return printed.toString();
    }

    @Test
    public void vanishallTogglesWithPermissionOnly() throws Exception {
        assertTrue(run("join b", "join a op", "b /vanishall", "a /vanishall", "a /vanishall").endsWith("Torch!\na hides a\na hides b\na hides a\na> [Server] All players have now been hidden from you!\na hides a\na shows b\na shows a\na> [Server] All players are now visible\n"));
    }

    @Test
    public void torchTogglesWithPermissionOnly() throws Exception {
        assertTrue(run("join b", "join a op", "b click 50", "a click 1", "a click", "a click 50")
                .contains("Torch!\na hides a\na hides b\n"));
    }

    @Test
    public void invisibilitytorchNamesTheMaker() throws Exception {
        assertTrue(run("join b", "b /invisibilitytorch").contains("made by examplemaker!"));
    }

    @Test
    public void stateIsRestoredOnJoinAfterRestart() throws Exception {
        // Both runs share this test's folder, so the second server loads any config.yml the first
        // one wrote.
        run("join a op", "a /vanishall");
        assertTrue(run("join b", "join a op", "join c").contains("on now.\nb shows a\na hides b\na hides a\na hides a\nb shows c\na hides c\n"));
    }
}
