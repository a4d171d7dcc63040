package com.zhihu.matisse.engine.impl;

/**
 * Part of the Matisse replacement (stubs/): the picker is Android's own, so no engine draws thumbnails.
 */
public class GlideEngine {
}
