package appiron;

import android.content.Context;
import android.os.Message;

import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.content.instance.PrepaidTagInstance;
import com.soldarix.io.content.IOExecuter;
import com.soldarix.io.dto.Result0ADTO;
import com.soldarix.io.packet.Packet;
import com.soldarix.io.packet.PacketDataA0;
import com.soldarix.io.parser.Parser0A;
import com.soldarix.log.LogHelper;

/** Off the main thread: asks the server for the tags changed since the last update; the rows are saved on the main thread. */
public class TagUpdateThread extends Thread {
	private final PrepaidTagInstance instance;

	public TagUpdateThread(PrepaidTagInstance instance) {
		this.instance = instance;
	}

	@Override
	public void run() {
		Context context = PrepaidTagInstance.contextOf(instance);
		ServerConfig server = ServerConfig.getInstance(context);
		IOExecuter client = null;
		try {
			PacketDataA0 objData = new PacketDataA0(context);
			Packet packet = new Packet(objData.getType(), objData.getBodyTotalLenByte());
			packet.setBody(objData.makeBody(Config.getInstance(context).getPrepaidPlatform(), "1", "00000",
					PrepaidTagInstance.tagDataOf(instance).getTagDt()));
			client = new IOExecuter(server.getTmoneyIp(), server.getTmoneyInqPort(), server.getTimeOut());
			Result0ADTO result = (Result0ADTO) new Parser0A(context).execute(client.execute(8000, packet.getBytes()));
			if ("00".equals(result.getCode())) {
				if (result.getResult0ARowDTO() != null) {
					PrepaidTagInstance.tagRowsOf(instance).addAll(result.getResult0ARowDTO());
				}
				instance.asyncHandler.sendEmptyMessage(0);
			} else {
				instance.resultHandler.sendMessage(Message.obtain(instance.resultHandler, -1, result.getMessage()));
			}
		} catch (Exception e) {
			LogHelper.e(PrepaidTagInstance.logTagOf(instance), LogHelper.printStackTraceToString(e));
			instance.resultHandler.sendMessage(Message.obtain(instance.resultHandler, -1, e.getMessage()));
		} finally {
			if (client != null) {
				client.close();
			}
		}
	}
}
