package com.telravan.laguanakindonesia;

import com.badlogic.gdx.g.a.b_2;
import com.badlogic.gdx.g_2;
import com.badlogic.gdx.graphics.g2d.g;
import com.badlogic.gdx.n;
import com.badlogic.gdx.utils.y;

public class ParticleScreen extends b_2
{
    int baseCount = 120;
    float baseWidth = 50f;
    float baseSpeed = 170f;
    float baseSize = 18f;

    public static String particleNumKey = "particleNumS", particleSizeKey = "particleSizeS", particleSpeedKey =
        "particleSpeedS", isParMoveKey = "isParMoveS";

    int particleNum = -1, particleSize = -1, prevParticleSize = -1, particleSpeed = -1, prevParticleNum, prevParticleSpeed, screenWidth, screenHeight;
    float emitterX, emitterY, deltaX, deltaY, touchX, prevTouchX, touchY, prevTouchY;
    boolean moving, wasMoving;

    n prefs;
    int prevScreenWidth;
    com.badlogic.gdx.graphics.g2d.f effect;
    com.badlogic.gdx.utils.a_2<g> effects;
    g emitter;
    private com.badlogic.gdx.g.a.a.d gravity;
    y timer;


    y.a_2 tiltListener = new y.a_2()
    {
        @Override
        public void run()
        {
            prevTouchX = touchX;
            prevTouchY = touchY;
            touchX = g_2.d.a();
            touchY = g_2.d.b();
            deltaX = Math.abs(touchX - prevTouchX);
            deltaY = Math.abs(touchY - prevTouchY);
            applyTilt();
        }
    };

    public ParticleScreen(n prefs)
    {
        this.prefs = prefs;


        screenWidth = g_2.b.b();
        screenHeight = g_2.b.c();

        // Tiers are chosen by the longer side: height in portrait, width otherwise. A side of
        // exactly 1000, or 1920 and up, keeps the field defaults (50, 18, 170).
        if (screenWidth < screenHeight)
        {
            if (screenHeight < 1920 && screenHeight >1000)
            {
                baseWidth = 50f;
                baseSize = 20f;
                baseSpeed = 130f;
            } else if (screenHeight < 1000)
            {
                baseWidth = 40f;
                baseSize = 12f;
                baseSpeed = 90f;
            }
            System.out.println("\u93b5\u0446\ue511\u6d5c\ufffd");
        } else
        {
            if (screenWidth < 1920 && screenWidth >1000)
            {
                baseWidth = 50f;
                baseSize = 20f;
                baseSpeed = 130f;
            } else if (screenWidth < 1000)
            {
                baseWidth = 30f;
                baseSize = 10f;
                baseSpeed = 90f;
            }

        }

        effect = new com.badlogic.gdx.graphics.g2d.f();
        effect.a(g_2.e.b("ok1.p"), g_2.e.b(""));
        effect.a(g_2.b.b(), 0f);
        effects = new com.badlogic.gdx.utils.a_2<>(effect.a());
        emitter = effects.a(0);

        // The same values are set again in loadSettings when the width changes, so keep the two
        // blocks in step.
        emitter.f().b(screenHeight * 0.95f);
        emitter.f().a(screenHeight * 0.95f);

        emitter.e().b((float) screenWidth);
        emitter.e().a((float) screenWidth);


        effect.a().d();
        effect.a().a(emitter);
        gravity = com.badlogic.gdx.g.a.a.a_2.a(0f, 0f, 2f);
        timer = new y();
        loadSettings();

    }

    /**
     * Levels 0/1/2 scale the base values by 1/1.4, 1 and 1.4, so a baseWidth of 50 gives about
     * 35.7, 50 or 70. Any other level leaves the emitter unchanged.
     */
    public void applySize()
    {
        if (particleSize == 0)
        {
            emitter.c().d((baseWidth / 1.4f));
            emitter.c().c((baseSize / 1.4f));

        } else if (particleSize == 1)
        {
            emitter.c().d(baseWidth);
            emitter.c().c(baseSize);
        } else if (particleSize == 2)
        {
            emitter.c().d((baseWidth * 1.4f));
            emitter.c().c((baseSize * 1.4f));
        }
        System.out.println(particleSize + "\u0443" + baseWidth);
        effect.a().d();
        effect.a().a(emitter);
    }

    /**
     * Each setting is snapshotted before it is re-read, so only settings that changed are
     * reapplied.
     */
    public void loadSettings()
    {
        // Count, size and speed start at -1, so they are always applied on the first load. Moving
        // starts at false, so on that first load it applies only when the stored value differs.
        prevScreenWidth = screenWidth;
        screenWidth = g_2.b.b();
        screenHeight = g_2.b.c();
        wasMoving = moving;
        prevParticleNum = particleNum;
        prevParticleSize = particleSize;
        prevParticleSpeed = particleSpeed;
        particleNum  = prefs.a(particleNumKey, 1);
        particleSize = prefs.a(particleSizeKey,1);
        particleSpeed = prefs.a(particleSpeedKey, 1);
        moving = prefs.a(isParMoveKey, true);
        if (particleNum != prevParticleNum)
        {
            applyParticleCount(particleNum);
        }
        if (particleSize!= prevParticleSize)
        {
            applySize();
        }
        if (particleSpeed!= prevParticleSpeed)
        {
            applySpeed(particleSpeed);
        }
        if (moving != wasMoving)
        {
            if (moving)
            {
                a(com.badlogic.gdx.g.a.a.a_2.a(com.badlogic.gdx.g.a.a.a_2.a(2, gravity)));
                timer.c();
                timer.a(tiltListener, (float) 2.0, (float) 0.2);
                timer.b();

            }  else
            {
                timer.c();
                tiltListener.a();
                b();
                b(0f);
                c(0f);
            }
        }

        // Only a width change triggers repositioning. A height change with the same width is not
        // picked up.
        if (prevScreenWidth != screenWidth)
        {
            emitter.f().b(screenHeight * 0.95f);
            emitter.f().a(screenHeight * 0.95f);
            emitter.e().b((float) screenWidth);
            emitter.e().a((float) screenWidth);
            effect.a().d();
            effect.a().a(emitter);
        }
    }


    /**
     * Deltas are the absolute changes between two samples taken by tiltListener. Changes under 0.3
     * are ignored, and an axis whose change is 10 or more is skipped.
     */
    public void applyTilt()
    {
        if (!moving)
            return;
        if (deltaX >= .3f || deltaY >= .3f)
        {
            if (deltaX >= .3f && deltaX < 10)
            gravity.c(touchX * ((screenWidth * .15f) / 10));
            if (deltaY >= .3f && deltaY < 10)
            gravity.d(touchY * ((screenHeight * .15f) / 10));
            gravity.e(0.2f);
            gravity.b();
        }
    }

    /**
     * The fields are set to null here, so any later call that uses effect or timer throws
     * NullPointerException.
     */
    public void dispose()
    {
        effect.c();
        effect = null;
        timer.c();
        tiltListener.a();
        timer = null;
        tiltListener = null;

    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float delta)
    {
        super.a(batch,delta);
        // Drawing uses this value rather than the delta argument.
        float d = g_2.b.f();
        // clear the color buffer
        g_2.g.b(16384);
        // The offset is 10% of the width and 35% of the height, for example 108 and 672 on a
        // 1080x1920 screen.
        emitterX = l() + (screenWidth * 0.1f);
        emitterY= m()+ (screenHeight * 0.35f);

        effect.a(emitterX, emitterY);
        effect.a(batch,d);

    }

    /**
     * Levels 0/1/2 give about 113.3, 170 and 255 for a baseSpeed of 170.
     */
    public void applySpeed(int newSpeed)
    {
       particleSpeed = newSpeed;
        if (particleSpeed == 0)
        {
            emitter.d().d(baseSpeed / 1.5f);
        } else if (particleSpeed == 1)
        {
            emitter.d().d(baseSpeed);
        } else if (particleSpeed == 2)
        {
            emitter.d().d(baseSpeed * 1.5f);
        }

        effect.a().d();
        effect.a().a(emitter);
    }

    /**
     * Levels 0/1/2 give (int)(120/1.3) = 92 after truncation, 120 and 156.
     */
    public void applyParticleCount(int count)
    {
        particleNum = count;
        if (particleNum == 0)
        {
            emitter.a(((int)(baseCount / 1.3f)));
        } else if (particleNum == 1)
        {
            emitter.a(baseCount);
        } else if (particleNum == 2)
        {
            emitter.a(((int)(baseCount * 1.3f)));
        }

        effect.a().d();
        effect.a().a(emitter);
    }
}
