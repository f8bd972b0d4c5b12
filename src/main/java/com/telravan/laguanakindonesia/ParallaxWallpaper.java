package com.telravan.laguanakindonesia;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.badlogic.gdx.b_2;
import com.badlogic.gdx.g.a.a.a_2;
import com.badlogic.gdx.g.a.h;
import com.badlogic.gdx.g_2;
import com.badlogic.gdx.graphics.g2d.k;
import com.badlogic.gdx.graphics.m;
import com.badlogic.gdx.n;

@SuppressLint("HandlerLeak")
public class ParallaxWallpaper extends b_2 {
	
	public static String bgIndexKey = "bgIndexS";                 			// preferences sub-keys
	public static String isBgMoveKey = "isBgMoveS";
	public static String isHaveParKey = "isHaveParS";		
	
	String[] bgFileNames = {"ha.jpg","hf.jpg","hg.jpg","hb.jpg","hc.jpg","hd.jpg","he.jpg","hh.jpg"}; // available background names
	String[] bgFileNamesAlt = {"a.jpg","f.jpg","g.jpg","b.jpg","c.jpg","d.jpg","e.jpg","h.jpg"}; // alternative backgrounds
	
	// scene variables
	private com.badlogic.gdx.g.a.b.e stage;
	private com.badlogic.gdx.g.a.a.d parallaxAction;
	
	float layerWidth,layerHeight;			// background size
	float offsetX,offsetY;					// background location	        		
	float sensorX,sensorY,prevSensorX,prevSensorY,deltaX,deltaY;  // sensor values and their changes
	int bgIndex,prevBgIndex;				// background index
	boolean isBgMove,prevIsBgMove;			// background move
	boolean isHaveParallax,prevIsHaveParallax;  // have particle	
	int screenWidth,screenHeight,prevScreenWidth;
	ParticleScreen parallax;                                
	n prefs;                        
	k backgroundRegion; 
	h scene; 
	m backgroundTexture; 
	
	//======================================================================================
	// libGDX methods
	//======================================================================================
	@Override
	public void a ()   // create
	{ 
		System.out.println("LWPcreate");
		screenWidth = g_2.b.b();
		screenHeight = g_2.b.c();
		//----  initialize global preferences
		prefs = g_2.a.a("");
		loadPreferences(); // load preferences 
		//---- create scene
		scene = new h();
		createScene(); 
		scene.b(stage);
		updateParallax();
	}
	
	@Override
	public void a (int width, int height)  // resize
	{
		System.out.println("resize0");
		// Stored before overwriting so the width comparison below can detect a rotation.
		prevScreenWidth = screenWidth;
		screenWidth = width;
		screenHeight = height;
		loadPreferences();
		//---- resize scene	
		createScene(); 
		scene.e();  // purge scene
		scene.b(stage);
		updateParallax();
		if (screenWidth != prevScreenWidth) // if user rotated screen: purge and re-create the scene
		{
			createScene(); 
			scene.c(); // complete purge
			scene = null;
			scene = new h();
			scene.b(stage);
			updateParallax();
		}
		//---- if necessary position/re-position images and start parallax
		if (isBgMove != prevIsBgMove) layoutBackground(); // reset background position
		if (prevIsHaveParallax != isHaveParallax) updateParallax();  // if parallax was turned on/off, update particle effects		
		else if (isHaveParallax && parallax != null) parallax.loadSettings();
	}
	
	@Override
	public void b () // render
	{ 
		g_2.g.a(0f, 0f, 0f, 0f);  // clear screen
		g_2.g.b(16384); // color buffer bit
		scene.b();
		scene.a();		
	}
	
	@Override
	public void c () // pause
	{
		super.c();		
		System.out.println("LWPpause");
	}
	
	@Override
	public void d () // resume
	{		
		System.out.println("LWPresume");
	}
	
	@Override
	public void e () // dispose
	{
		super.e();
		if (scene != null) { scene.c(); scene = null;}
		if (stage != null) { stage = null;  backgroundRegion = null; backgroundTexture.c(); backgroundTexture = null; }		
		if (parallax != null) { parallax.b();  parallax.dispose();  parallax = null;}
		isBgMove = false; 
		System.out.println("LWPdispose");
	}
	
//======================================================================================
//TOOL FUNCTIONS
	
	//======================================================================================
	public void loadPreferences() // load preferences, keeping the previous values
	{
		// Previous values are kept so resize can tell which settings changed; defaults are no
		// movement, index 0 and particles on.
		prevBgIndex=bgIndex;  
		prevIsBgMove=isBgMove;
		prevIsHaveParallax = isHaveParallax;
		isBgMove = prefs.a(isBgMoveKey,false);
		bgIndex = prefs.a(bgIndexKey,0);
		isHaveParallax = prefs.a(isHaveParKey,true);
	} 
		
	//======================================================================================
	// create scene (releases the old background and creates new instances)	
	public void createScene()
	{
		// stage and backgroundTexture are always set together here, so the texture is released
		// whenever a stage exists; dispose relies on the same pairing.
		if (stage != null) {stage = null;  backgroundRegion = null; backgroundTexture.c(); backgroundTexture = null; }
		backgroundTexture = new m(g_2.e.b(LaguWallpaper.currentImageName));
		backgroundRegion = new k(backgroundTexture);
		stage = new com.badlogic.gdx.g.a.b.e(backgroundRegion);	
		layoutBackground(); 
	}
	
	public void layoutBackground()
	{
		if (screenWidth >= screenHeight)
		{
			if (isBgMove)
			{
				// The layer is 27% larger than the screen to leave room for sliding; for a
				// 1920-wide landscape screen it is 2438.4 wide and offsetY is -(2438.4-1920)/2 =
				// -259.2, centring it.
				layerWidth = screenWidth*1.27f;
				layerHeight = layerWidth*((float)backgroundRegion.l()/(float)backgroundRegion.m());				
				offsetX = -(layerHeight-screenHeight)/2;
				offsetY = -(layerWidth-screenWidth)/2;
			}
			else
			{
				layerWidth = screenWidth;
				layerHeight = screenHeight;
				offsetX = 0;
				offsetY = 0;
			}
			stage.d(layerWidth/2, layerWidth/2);			
			stage.f(90);
		}
		else // portrait background size
		{
			if (isBgMove)
			{
				layerWidth = screenHeight*1.27f;
				layerHeight = layerWidth*((float)backgroundRegion.l()/(float)backgroundRegion.m());				
				offsetX = -(layerHeight-screenWidth)/2;
				offsetY = -(layerWidth-screenHeight)/2;
			}
			else
			{
				layerWidth = screenHeight;
				layerHeight = screenWidth;
				offsetX = 0;
				offsetY = 0;
			}
		}
		stage.a(offsetX,offsetY);
		// Height and width are passed in swapped order, which is why the offsets pair layerHeight
		// with the X axis.
		stage.c(layerHeight,layerWidth);
		
		if (isBgMove) // set parallax move
		{
			stage.b();
			// Clearing pending messages keeps a single polling chain; without it each relayout
			// would add another loop reading the sensor.
			moveHandler.removeMessages(0); // we have to reset moveHandler
			parallaxAction = a_2.a(offsetX, offsetY,1.2f);
			stage.a(a_2.a(a_2.a(1,parallaxAction)));
			// Starts the sensor polling loop; moveParallax reschedules it until movement is turned
			// off.
			moveHandler.sendEmptyMessageDelayed(0, 1500);			
		}
		else stage.b();
	}
	
	public void updateParallax()
	{
		if (isHaveParallax)  // add particle effect to scene
		{
			// The particle screen is created once and reused while particles stay on.
			if (parallax == null) parallax = new ParticleScreen(prefs);
			parallax.loadSettings();
			scene.b(parallax);
		}
		else  // remove particle effect
		{
			// Clearing the scene and re-adding only stage is what removes the particles.
			scene.e();
			scene.b(stage);
			if (parallax != null){ parallax.dispose();  parallax = null;  } 
		}
	}
	
	public void moveParallax()
	{
		// Returning without scheduling ends the polling loop; layoutBackground restarts it when
		// movement is on.
		if (!isBgMove) return;
		long delay = 200;
		// Changes under 0.3 are treated as noise and jumps over 8.5 are ignored. In portrait with
		// width 1080, sensorX 5 gives 5*108/10 = 54 plus offsetX.
		if (deltaX >= 0.3f || deltaY >= 0.3f)
		{		
			// set parallax position			
			if (deltaX >= 0.3f && sensorX < 10 && deltaX <= 8.5f)
			{
				if (screenWidth < screenHeight) parallaxAction.c((sensorX*(screenWidth*0.1f/10))+ offsetX);
				else parallaxAction.d((sensorX*(screenHeight*0.07f/10))+ offsetY);				
			}
			if (deltaY >= 0.3f && sensorY < 10 && deltaY <= 8.5f)
			{
				if (screenWidth < screenHeight) parallaxAction.d((sensorY*(screenHeight*0.08f/10)) + offsetY);
				else parallaxAction.c((sensorY*(screenWidth*0.12f/10))+ offsetX);
			}
			
			// set parallax speed
			if (deltaX <= 1.5f && deltaY <= 1.5f)  // accelerate/decelarate: for smooth transition
			{ 
				// Each delay in milliseconds equals the value passed to e() times 1000, so the
				// next read follows the current move.
				parallaxAction.e(0.2f); delay = 200; parallaxAction.b();
			}
			else if (deltaX > 1.5f && deltaX <= 5f || deltaY > 1.5f && deltaY <= 5f)  
			{ 
				parallaxAction.e(0.3f); delay = 300; parallaxAction.b();  
			}
			else if ((deltaX <= 5f || deltaX > 8.5f) && (deltaY <= 1.5f || deltaY > 8.5f))
			{ 
				parallaxAction.e(0.2f); delay = 200; parallaxAction.b();
			}
			else { parallaxAction.e(0.4f); delay = 400; parallaxAction.b(); }			
		}
		moveHandler.sendEmptyMessageDelayed(0, delay);
	}
	
	Handler moveHandler = new Handler() // reads the sensor and lets moveParallax schedule the next read 		
	{
		@Override
		public void handleMessage(Message msg) 
		{
			super.handleMessage(msg);			
			prevSensorX = sensorX; // store previous values if you want to compare old and new
			prevSensorY = sensorY;		
			sensorX = g_2.d.a(); // get sensor values
			sensorY = g_2.d.b();			
			deltaX = Math.abs(sensorX-prevSensorX); // math.abs: we only care about difference in values
			deltaY = Math.abs(sensorY-prevSensorY);
			moveParallax();
		}
	};
	
}
