/*
 * Extends the Robolectric runner so that every test class runs against one shared backend server.
 * createClassLoaderConfig keeps the server package out of each sandbox's instrumented loader, so
 * its classes and static state exist once in the JVM rather than once per sandbox. beforeTest
 * starts the server only after Robolectric's own setup, and turns ButterKnife's click debounce
 * back on for each test.
 */
package com.zy.xab;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric runner that starts the stand-in backend (stubs/server) once in the test JVM and
 * keeps its classes out of the sandboxes, so every test class talks to the same server.
 */
public class XabTestRunner extends RobolectricTestRunner {

  public XabTestRunner(Class<?> testClass) throws InitializationError {
    super(testClass);
  }

  /** Started inside the first sandbox, once Robolectric has set up the JVM's TLS provider. */
  @Override protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod)
      throws Throwable {
    super.beforeTest(sandbox, method, bootstrappedMethod);
    // Called before every test, and relies on CharityServer.start to cope with a server already
    // running.
    server.CharityServer.start();
    // ButterKnife re-enables clicks from a main-looper post that a test ending right after a click drops
    Field clicks = sandbox.getRobolectricClassLoader()
        .loadClass("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
    clicks.setAccessible(true);
    clicks.setBoolean(null, true);
  }

  @Override protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
    // Classes under server. are loaded outside the sandbox, so tests and app code reach the same
    // running instance.
    return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
        .doNotAcquirePackage("server.")
        .build();
  }
}
