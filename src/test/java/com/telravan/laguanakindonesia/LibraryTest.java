package com.telravan.laguanakindonesia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.badlogic.gdx.math.k;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.g;
import com.badlogic.gdx.utils.s;
import com.google.a.e;
import com.google.a.f;
import com.google.a.m;

import org.junit.Test;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public class LibraryTest {

    @Test
    public void rayKeepsItsOriginAndNormalizesItsDirection() {
        k origin = new k().a(1, 2, 3);
        com.badlogic.gdx.math.a.a_2 ray = new com.badlogic.gdx.math.a.a_2(origin, new k().a(0, 3, 4));
        assertEquals(0.6f, ray.b.b, 1e-6f);
        assertEquals(0.8f, ray.b.c, 1e-6f);
        com.badlogic.gdx.math.a.a_2 same = new com.badlogic.gdx.math.a.a_2(origin, new k().a(0, 3, 4));
        assertEquals(ray, same);
        assertEquals(ray.hashCode(), same.hashCode());
        assertNotEquals(ray, new com.badlogic.gdx.math.a.a_2(new k(), new k().a(0, 3, 4)));
    }

    @Test
    public void executorRunsASubmittedTaskAndRefusesOnceShutDown() {
        com.badlogic.gdx.utils.a.a_2 executor = new com.badlogic.gdx.utils.a.a_2(1);
        AtomicInteger ran = new AtomicInteger();
        executor.a(ran::incrementAndGet);
        executor.c();
        assertEquals(1, ran.get());
        try {
            executor.a(ran::incrementAndGet);
            fail();
        } catch (g expected) {
            assertTrue(expected.getMessage().contains("shutdown"));
        }
    }

    @Test
    public void viewportFitsTheWorldToTheScreenAndCentersIt() {
        com.badlogic.gdx.graphics.a_2 camera = new com.badlogic.gdx.graphics.a_2();
        com.badlogic.gdx.utils.c.a_2 viewport = new com.badlogic.gdx.utils.c.a_2(new s(Scaling.fit), 100, 50, camera);
        viewport.a(400, 300, true);
        assertEquals(0, viewport.d());
        assertEquals(50, viewport.e());
        assertEquals(400, viewport.f());
        assertEquals(200, viewport.g());
        assertEquals(50f, camera.a.a, 0f);
        assertEquals(25f, camera.a.b, 0f);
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
