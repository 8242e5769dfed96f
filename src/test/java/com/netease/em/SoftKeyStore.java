/*
 * Registers a JCA provider named AndroidKeyStore in the JVM. Its AES KeyGenerator makes 256-bit
 * keys with SunJCE and files each one under the alias from a KeyGenParameterSpec, and its KeyStore
 * reads those keys back from one static map. Keys enter only through the generator; the store
 * holds no certificates and refuses direct entries.
 */
package com.netease.em;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

/**
 * The device's "AndroidKeyStore" for the host, which has none: AES keys made by the JDK and kept
 * by alias in memory.
 */
public class SoftKeyStore extends Provider {
	/**
	 * Shared by Generator and Store and never cleared here, so keys persist across tests in the
	 * same JVM.
	 */
	static final Map<String, Key> KEYS = new HashMap<String, Key>();

	public SoftKeyStore() {
		super("AndroidKeyStore", 1.0, "AndroidKeyStore for tests");
		// JCA builds these classes by name through reflection, so they stay public static with
		// no-argument constructors.
		put("KeyStore.AndroidKeyStore", Store.class.getName());
		put("KeyGenerator.AES", Generator.class.getName());
	}

	public static void install() {
		// Adds the provider only once; later calls find it by name and do nothing.
		if (Security.getProvider("AndroidKeyStore") == null) {
			Security.addProvider(new SoftKeyStore());
		}
	}

	public static class Generator extends KeyGeneratorSpi {
		private String alias;

		@Override
		protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
			// Only a KeyGenParameterSpec is accepted; any other spec fails the cast. This init
			// must come before engineGenerateKey, which needs the alias.
			alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
		}

		@Override
		protected void engineInit(SecureRandom random) {
			// Without a spec there is no alias to file the key under.
			throw new UnsupportedOperationException("the keystore needs a KeyGenParameterSpec");
		}

		@Override
		protected void engineInit(int keysize, SecureRandom random) {
			engineInit(random);
		}

		@Override
		protected SecretKey engineGenerateKey() {
			try {
				// Asking SunJCE by name keeps the request from resolving to this provider's own
				// AES generator.
				KeyGenerator generator = KeyGenerator.getInstance("AES", "SunJCE");
				generator.init(256);
				SecretKey key = generator.generateKey();
				// A second key for the same alias replaces the first.
				KEYS.put(alias, key);
				return key;
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
	}

	public static class Store extends java.security.KeyStoreSpi {
		@Override
		public Key engineGetKey(String alias, char[] password) {
			// The password is ignored; an unknown alias gives null.
			return KEYS.get(alias);
		}

		@Override
		public boolean engineContainsAlias(String alias) {
			return KEYS.containsKey(alias);
		}

		@Override
		public Enumeration<String> engineAliases() {
			return Collections.enumeration(KEYS.keySet());
		}

		@Override
		public int engineSize() {
			return KEYS.size();
		}

		@Override
		public void engineDeleteEntry(String alias) {
			KEYS.remove(alias);
		}

		@Override
		public boolean engineIsKeyEntry(String alias) {
			return KEYS.containsKey(alias);
		}

		/**
		 * Nothing to load: keys live only in KEYS.
		 */
		@Override
		public void engineLoad(InputStream stream, char[] password) {
		}

		@Override
		public Certificate[] engineGetCertificateChain(String alias) {
			// Only secret keys are held, so there is never a certificate chain.
			return null;
		}

		@Override
		public Certificate engineGetCertificate(String alias) {
			return null;
		}

		@Override
		public Date engineGetCreationDate(String alias) {
			return null;
		}

		@Override
		public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
			throw new UnsupportedOperationException();
		}

		@Override
		public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
			throw new UnsupportedOperationException();
		}

		@Override
		public void engineSetCertificateEntry(String alias, Certificate cert) {
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean engineIsCertificateEntry(String alias) {
			return false;
		}

		@Override
		public String engineGetCertificateAlias(Certificate cert) {
			return null;
		}

		@Override
		public void engineStore(OutputStream stream, char[] password) {
			throw new UnsupportedOperationException();
		}
	}
}
