/*
 * Exercises library classes directly, without Robolectric: Ray, AsyncExecutor and ScalingViewport,
 * plus a small Message and Parser pair built on classes in com.google.a. Each test builds its own
 * objects, so no state carries between them.
 */
package com.telravan.laguanakindonesia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.collision.Ray;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.async.AsyncExecutor;
import com.badlogic.gdx.utils.viewport.ScalingViewport;
import com.google.a.e;
import com.google.a.f;
import com.google.a.m;

import org.junit.Test;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public class LibraryTest {

    @Test
    public void rayKeepsItsOriginAndNormalizesItsDirection() {
        Vector3 origin = new Vector3(1, 2, 3);
        // A direction of (0, 3, 4) has length 5, so it normalises to (0, 0.6, 0.8), while the
        // origin is copied unchanged.
        Ray ray = new Ray(origin, new Vector3(0, 3, 4));
        assertEquals(0.6f, ray.direction.y, 1e-6f);
        assertEquals(0.8f, ray.direction.z, 1e-6f);
        Ray same = new Ray(origin, new Vector3(0, 3, 4));
        assertEquals(ray, same);
        assertEquals(ray.hashCode(), same.hashCode());
        // The same direction with origin (0, 0, 0) instead of (1, 2, 3) must give an unequal ray.
        assertNotEquals(ray, new Ray(new Vector3(), new Vector3(0, 3, 4)));
    }

    @Test
    public void executorRunsASubmittedTaskAndRefusesOnceShutDown() {
        AsyncExecutor executor = new AsyncExecutor(1);
        AtomicInteger ran = new AtomicInteger();
        executor.submit(ran::incrementAndGet);
        // dispose waits for the pool to finish, so the count is already 1 when it is read, with no
        // other synchronisation needed.
        executor.dispose();
        assertEquals(1, ran.get());
        try {
            executor.submit(ran::incrementAndGet);
            fail();
        } catch (GdxRuntimeException expected) {
            assertTrue(expected.getMessage().contains("shutdown"));
        }
    }

    @Test
    public void viewportFitsTheWorldToTheScreenAndCentersIt() {
        GdxNativesLoader.load(); // the camera's frustum is projected in native code
        OrthographicCamera camera = new OrthographicCamera();
        ScalingViewport viewport = new ScalingViewport(Scaling.fit, 100, 50, camera);
        // Fit scales 100x50 by 4 to 400x200 on a 400x300 screen, so x stays 0 and y is (300-200)/2
        // = 50; centring puts the camera at half the world size, (50, 25).
        viewport.update(400, 300, true);
        assertEquals(0, viewport.getScreenX());
        assertEquals(50, viewport.getScreenY());
        assertEquals(400, viewport.getScreenWidth());
        assertEquals(200, viewport.getScreenHeight());
        assertEquals(50f, camera.position.x, 0f);
        assertEquals(25f, camera.position.y, 0f);
    }

    static class Message extends com.google.a.a_2 {
        private final boolean initialized;

        Message(boolean initialized) {
            this.initialized = initialized;
        }

        @Override
        public boolean o() {
            return initialized;
        }
    }

    /** A message is initialized when it has any field; an end-group tag stops the parse. */
    static class Parser extends com.google.a.b<Message> {
        @Override
        public Object b(f input, com.google.a.i registry) throws m {
            try {
                boolean any = false;
                // any becomes true only after a tag is read and its field is skipped; a zero tag
                // or a failed skip ends the loop before the body runs, and an IOException is
                // rethrown as m with the same message.
                for (int tag = input.input.readTag(); tag != 0 && input.input.skipField(tag); tag = input.input.readTag()) {
                    any = true;
                }
                return new Message(any);
            } catch (IOException ex) {
                throw new m(ex.getMessage());
            }
        }
    }

    @Test
    public void parserParsesBytesAndReportsMalformedOrUninitializedMessages() throws m {
        Parser parser = new Parser();
        assertTrue(parser.b(new e(new byte[] {0x08, 0x01}), com.google.a.i.b()).o());
        // Each of these inputs is expected to throw m carrying a non-empty message, which is also
        // used as the assertion text.
        for (byte[] bad : new byte[][] {{}, {0x0C}}) {
            try {
                parser.b(new e(bad), com.google.a.i.b());
                fail();
            } catch (m expected) {
                assertTrue(expected.getMessage(), expected.getMessage().length() > 0);
            }
        }
    }
}
