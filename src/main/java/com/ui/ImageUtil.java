package com.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.io.IOException;
import java.io.InputStream;

/**
 * 图片处理工具类
 * 
 */
public class ImageUtil {

	/**
	 * 缩放图片
	 * 
	 * @param width
	 *            要缩放为的宽度
	 * @param height
	 *            要缩放为的高度
	 */
	public static Bitmap imgMatix(Bitmap bitmap, float width, float height) {
		if (bitmap == null) {
			System.out.println("\ufffd\ufffd\u037c\u01ac\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
			return null;
		}
		int wid = bitmap.getWidth();
		int hei = bitmap.getHeight();
		// Target size divided by source size. For example, scaling 200x100 to 100x100 gives 0.5 by
		// 1.0.
		float scaleWidth = width / wid;
		float scaleHeight = height / hei;
		Matrix matrix = new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);
		Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, wid, hei, matrix, true);
		return resizeBmp;
	}

	

	/**
	 * 绘制数字图片
	 * 
	 * @param bmp
	 *            图片
	 * @param number
	 *            要显示的数字
	 * @param canvas
	 *            画布
	 * @param x
	 *            绘制数字的最后一位数字的x坐标
	 * @param y
	 *            绘制数字的y坐标
	 */
	public static void drawNumber(Bitmap bmp, int number, Canvas canvas, float x, float y, Position po) {
		// bmp is ten equal digit cells in a row, with digit d at d times the cell width. Digits
		// are drawn from the last one leftward. For example, with 30-pixel cells, 472 puts 2 at x,
		// 7 at x-30 and 4 at x-60. CENTER shifts them all by one amount from the digit count, so
		// the whole number is centred on x. A negative number gives a negative cell offset, and
		// createBitmap throws.
		if (bmp == null) {
			System.out.println("\ufffd\ufffd\u037c\u01ac\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
			return;
		}
		Bitmap bitmap;
		final int bmpw = bmp.getWidth() / 10;
		final int bmph = bmp.getHeight();
		int i = 0;
		final int len = String.valueOf(number).length();
		Paint paint = new Paint();
		while (number / 10 >= 1) {
			int rest = number % 10;
			if (po == Position.CENTER) {
				bitmap = Bitmap.createBitmap(bmp, rest * bmpw, 0, bmpw, bmph);
				canvas.drawBitmap(bitmap, x - i * bmpw - bmpw * (2 - len) / 2f, y, paint);
			} else {
				bitmap = Bitmap.createBitmap(bmp, rest * bmpw, 0, bmpw, bmph);
				canvas.drawBitmap(bitmap, x - i * bmpw, y, paint);
			}
			number = number / 10;
			i++;
		}

		// The leading digit, which is also the only digit when number is below 10.
		if (po == Position.CENTER) {
			bitmap = Bitmap.createBitmap(bmp, number * bmpw, 0, bmpw, bmph);
			canvas.drawBitmap(bitmap, x - i * bmpw - bmpw * (2 - len) / 2f, y, paint);
		} else {
			bitmap = Bitmap.createBitmap(bmp, number * bmpw, 0, bmpw, bmph);
			canvas.drawBitmap(bitmap, x - i * bmpw, y, paint);
		}
		
	}

	public static void DrawBitmap(Bitmap bitmap, float x, float y, Canvas canvas, Paint paint) {
		if (bitmap == null)
			return;
		canvas.drawBitmap(bitmap, x, y, paint);
		
	}

	/**
	 * 将图片按9列6行切块后逐块绘制
	 * 
	 * @param bmp
	 *            图片
	 * @param canvas
	 *            画布
	 * @param x
	 *            绘制的x坐标
	 * @param y
	 *            绘制的y坐标
	 */
	public static void drawBitPiece(Bitmap bmp, int number, Canvas canvas, float x, float y) {
		if (bmp == null) {
			System.out.println("\ufffd\ufffd\u037c\u01ac\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
			return;
		}
		Bitmap bitmap;
		// Integer division drops leftover pixels. For example, a 100-wide image gives 11-pixel
		// cells and its last column is never drawn.
		final int bmpw = bmp.getWidth() / 9;
		final int bmph = bmp.getHeight() / 6;
		Paint paint = new Paint();
		for (int i = 0; i < 6; i++) {
			for (int j = 0; j < 9; j++) {
				bitmap = Bitmap.createBitmap(bmp, j * bmpw, i * bmph, bmpw, bmph);
				// Cell (j,i) goes back to its own place, x+j*bmpw, y+i*bmph.
				canvas.drawBitmap(bitmap, x + j * bmpw, y + i * bmph, paint);
			}
		}
	}

	/**
	 * 缩放图片
	 * 
	 * @param bitmap
	 *            要缩放的图片
	 * @param scalsew
	 *            缩放比例
	 * @param scalseh
	 *            缩放比例
	 */
	public static Bitmap imgMatixBili(Bitmap bitmap, float scalsew, float scalseh) {
		// Factors are ratios: 1.0 keeps a side, 0.5 halves it.
		if (bitmap == null) {
			System.out.println("\ufffd\ufffd\u037c\u01ac\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
			return null;
		}
		int wid = bitmap.getWidth();
		int hei = bitmap.getHeight();
		Matrix matrix = new Matrix();
		matrix.postScale(scalsew, scalseh);
		Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, wid, hei, matrix, true);
		return resizeBmp;
	}

	/**
	 * 缩放图片
	 * 
	 * @param bitmap
	 *            要缩放的图片
	 * @param scalsew
	 *            缩放比例
	 */
	public static Bitmap imgMatixBili(Bitmap bitmap, float scalsew) {
		if (bitmap == null) {
			System.out.println("\ufffd\ufffd\u037c\u01ac\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
			return null;
		}
		int wid = bitmap.getWidth();
		int hei = bitmap.getHeight();
		Matrix matrix = new Matrix();
		matrix.postScale(scalsew, scalsew);
		Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, wid, hei, matrix, true);
		return resizeBmp;
	}

	/**
	 * 以原图为基准按指定的坐标与宽高来截取图片
	 * 
	 * @param src
	 * @param x
	 *            截取的开始坐标
	 * @param y
	 *            截取的开始坐标
	 * @param width
	 *            截取的图片宽度
	 * @param height
	 *            截取的图片高度
	 * @return
	 */
	public static Bitmap createBitmap(Bitmap src, int x, int y, int width, int height) {
		// A null source gives null instead of throwing.
		if (src != null) {
			Bitmap bitmap = Bitmap.createBitmap(src, x, y, width, height);
			return bitmap;
		} else {
			return null;
		}
	}

	public static int getBitmapWidth(Bitmap bitmap) {
		// Returns 0 for null, so callers can size without a null check.
		if (bitmap != null) {
			return bitmap.getWidth();
		} else
			return 0;
	}

	/**
	 * 获取原始图片的高度
	 * 
	 * @param bitmap
	 * @return
	 */
	public static int getBitmapHight(Bitmap bitmap) {
		if (bitmap != null) {
			return bitmap.getHeight();
		} else
			return 0;
	}

	/**
	 * new_w and new_h are applied as scale factors, not pixel sizes. A null bitmap throws.
	 */
	public static Bitmap imgMatixScale(Bitmap bitmap, float new_w, float new_h) {
		int wid = bitmap.getWidth();
		int hei = bitmap.getHeight();
		Matrix matrix = new Matrix();
		matrix.postScale(new_w, new_h);
		Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, wid, hei, matrix, true);
		return resizeBmp;
	}
	
	

	/**
	 * 图片合成
	 * 
	 * @param src
	 * @param watermark
	 * @return
	 */
	public static Bitmap createBitmap(Bitmap src, Bitmap watermark) {
		if (src == null) {
			return null;
		}
		int w = src.getWidth();
		int h = src.getHeight();
		// The result always takes src's size, so any part of the watermark beyond it is clipped.
		Bitmap newb = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);// 创建一个新的和SRC长度宽度一样的位图
		Canvas cv = new Canvas(newb);
		cv.drawBitmap(src, 0, 0, null);// 在 0，0坐标开始画入src
		cv.drawBitmap(watermark, 0, 0, null);// 在 0，0坐标开始画入水印
		cv.save();
		cv.restore();
		return newb;
	}

	/**
	 * 截取部分图片 不缩放
	 * 
	 * @param bitmap
	 * @param x
	 * @param y
	 * @param w
	 * @param h
	 * @return
	 */
	public static Bitmap drawPartBitmap(Bitmap bitmap, int x, int y, int w, int h) {
		// No null check. The region must lie inside the bitmap or createBitmap throws.
		Bitmap bitmap2 = Bitmap.createBitmap(bitmap, x, y, w, h);
		return bitmap2;
	}

	/**
	 * 绘制定位号码
	 * 
	 * @param bitmap
	 * @param num
	 * @param x
	 * @param y
	 * @param canvas
	 */
	public static void splitNum(Bitmap bitmap, int num, int x, int y, Canvas canvas) {
		// Digits go left to right from x, with cells one tenth of the bitmap wide. A '-' matches
		// no digit but still takes a slot, so -12 draws 1 at x+w and 2 at x+2w.
		String number = String.valueOf(num);
		for (int i = 0; i < number.length(); i++) {

			String index = number.substring(i, i + 1);

			for (int q = 0; q < 10; q++) {
				if (index.equals(String.valueOf(q))) {

					Bitmap spBitmap = Bitmap.createBitmap(bitmap, bitmap.getWidth() * q / 10, 0, bitmap.getWidth() / 10,
							bitmap.getHeight());

					canvas.drawBitmap(spBitmap, x + spBitmap.getWidth() * i, y, new Paint());
				}
			}

		}

	}

	/**
	 * 回收图片内存空间
	 * 
	 * @param m_bitmap
	 */
	public static void OnReleaseImage(Bitmap m_bitmap) {
		if (m_bitmap == null)
			return;
		// After recycle the pixels are freed, and the bitmap must not be drawn again.
		m_bitmap.recycle();
	}

	/**
	 * 生成asset目录下图片
	 * 
	 * @param context
	 * @param fileName
	 * @return
	 */
	public static Bitmap getImageFromAssetsFile(Context context, String fileName) {
		// Returns null if the asset cannot be opened or decoded. An IOException is printed, not
		// thrown.
		Bitmap image = null;
		AssetManager am = context.getResources().getAssets();
		try {
			InputStream is = am.open(fileName);
			image = BitmapFactory.decodeStream(is);
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return image;

	}
}
