package com.galtefen.vdp.utils;

import java.nio.file.Paths;

// Stand-in for the host platform's PathUtils.
public class PathUtils {

	/** Folds doubled separators and "." or ".." steps out of a path. */
	public static String normalize(String path) {
		return Paths.get(path).normalize().toString();
	}
}
