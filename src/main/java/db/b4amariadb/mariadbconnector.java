package db.b4amariadb;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.util.ArrayList;

@BA.ShortName("MariaDBConnector")
@BA.Version(1.02f)


public class mariadbconnector {
	private String dbJDBCClass = "org.mariadb.jdbc.Driver";
	private String dbIPaddress;
	private String dbName;
	private String dbPassword;
	private String dbPort;
	private String dbUserName;
	private String dbURL;
	private int dbupdatecount = 0;
	private boolean stoploop=false;
	private volatile ArrayList<Object[]> batchStatementsList = new ArrayList<Object[]>();
	private boolean initialized=false;
	
	/**
	 * Initalizes the objects and sets the globals to connect to a database
	 *   IPAddress:Text                The IP address of the database
	 *   DatabaseName:Text             The name of the database to use with the connection
	 *   UserName:Text                 The database user name
	 *   Password:Text                 The database user password
	 *   port:Text                     The port number you want to use
	 */
	public void  Initialize(String IPAddress, String DatabaseName, String UserName, String Password, String port){
		dbIPaddress = IPAddress;
		dbName = DatabaseName;
		dbUserName = UserName;
		dbPassword = Password;
		dbPort = port;
		dbURL = "jdbc:mysql://" + dbIPaddress + ":" + dbPort + "/" + dbName ;
		initialized=true;
		
	}
	
	

	/**
	 * Returns true if Initialise was called successfully
	 */

	public boolean IsInitalized(){
		return initialized;
	}

	/**
	 * Executes a non update/insert command and runs a method in an activity when the return data exists
	 *    ba:Object                     The reference to the parent activity, (normally use "processBA")
	 *    EventSubStub:Text             The name of the method in the parent activity to use as an event handler.
	 *                                  The method will need to handle each record as a separate call, as well as one final call to indicate the end of data
	 *    cSql:Text                     The SQL command to execute
	 */

	public void ExecQuery(final BA ba, final String eventSubStub, final String cSql){
		Runnable r = new Runnable(){
			Connection connection = null;
			Statement statement = null;
			ResultSet resultSet = null;
			Map record =null;
			Connection conn=null;
			
			public void run(){
				try {
					Class.forName(dbJDBCClass);
					conn = DriverManager.getConnection(dbURL,dbUserName,dbPassword); 
					// Forward-only, read-only statement with a fetch size of Integer.MIN_VALUE so rows are streamed
					statement = conn.createStatement(java.sql.ResultSet.TYPE_FORWARD_ONLY,java.sql.ResultSet.CONCUR_READ_ONLY);
					statement.setFetchSize(Integer.MIN_VALUE);
					resultSet = statement.executeQuery(cSql) ; 
				} catch (Exception e) {
					ba.setLastException(e);
					StringWriter sw = new StringWriter();
					e.printStackTrace(new PrintWriter(sw));
					String exceptionAsString = sw.toString();
					ba.raiseEventFromDifferentThread(this, null, 0, eventSubStub.toLowerCase(BA.cul) + "_error" , true,
							new Object[] { exceptionAsString });
					closeConnection(conn);
					return;
				}

				try {

					ResultSetMetaData metaData =  resultSet.getMetaData(); 

					while(resultSet.next()) { 
						Map record = new Map();
						record.Initialize();
						for (int i = 1; i <=  metaData.getColumnCount(); i++) {
							final String columnName = metaData.getColumnName(i);
							record.Put(columnName, resultSet.getString(i));
						}
						ba.raiseEventFromDifferentThread(this, null, 0, eventSubStub.toLowerCase(BA.cul) + "_update" , true,
								new Object[] { record });
					}
					resultSet.close();
					ba.raiseEventFromDifferentThread(this, null, 0, eventSubStub.toLowerCase(BA.cul) + "_complete" , true,
							new Object[] { true });
				} catch (Exception e) {
					e.printStackTrace();
					BA.Log(e.getMessage());
					BA.Log(e.toString());
					ba.setLastException(e);
					StringWriter sw = new StringWriter();
					e.printStackTrace(new PrintWriter(sw));
					String exceptionAsString = sw.toString();
					ba.raiseEventFromDifferentThread(this, null, 0, eventSubStub.toLowerCase(BA.cul) + "_error" , true,
							new Object[] { exceptionAsString });
				} finally {
					closeConnection(conn);
				}
			}
		};
		BA.submitRunnable(r, this, 0);
	}

	/**
	 * Executes a non query (update/insert) and runs a method in an activity when the return data exists.
	 * Note<br> if you are trying to post an array of statements, you may be better off using
	 * AddNonQueryToBatch and ExecuteNonQueryBatch.
	 *   ba:Object                     The reference to the parent activity (normally use "processBA")
	 *   EventSubStub:Text             The name of the method in the parent activity to use as an event handler.
	 *                                 The method will need to handle the return results upon completion.
	 *   cSql:Text                     The SQL command to execute
	 */

	public void ExecNonQuery(final BA ba,final String eventSubStub,final String cSql ){
		Runnable r = new Runnable(){
			Connection connection = null;
			Statement statement = null;
			ResultSet resultSet = null;
			Map record =null;
			Connection conn=null;
			Boolean ResultOk=true ;
			int updateCount=0;
			public void run() {
				try {
					Class.forName(dbJDBCClass); //load the JDBC Driver
					conn = DriverManager.getConnection(dbURL, dbUserName,dbPassword);
					conn.setAutoCommit(false);
					statement = conn.createStatement(); 
					ResultOk = statement.execute(cSql) ;
					updateCount=statement.getUpdateCount();
					conn.commit();
					conn.close();
				} catch (Exception e) {
					ba.setLastException(e);
					StringWriter sw = new StringWriter();
					e.printStackTrace(new PrintWriter(sw));
					String exceptionAsString = sw.toString();
					ba.raiseEventFromDifferentThread(this, null, 0, eventSubStub.toLowerCase(BA.cul) + "_error" , true,
							new Object[] { exceptionAsString });
					closeConnection(conn);
					return;
				}
				ba.raiseEventFromDifferentThread(this, null, 0, eventSubStub.toLowerCase(BA.cul) + "_complete" , true,
						new Object[] { updateCount});
			}
		};
		BA.submitRunnable(r, this, 0);
	}



	/**
	 * Executes an SQL query and raises the update event once per row with a Map
	 * whose values are typed according to the SQL column type, then the complete event.
	 */

	public void ExecQuery2(final BA ba,final String EventSubStub,final String cSql ){
		Runnable r= new Runnable(){
			Connection connection = null;
			Statement statement = null;
			ResultSet resultSet = null;
			Map record=null;
			Connection conn=null;
			String errorcol=null;
			int errorcoltype=0;
			@Override 
			public void run() {
				try {
					Class.forName(dbJDBCClass);
					conn = DriverManager.getConnection(dbURL,dbUserName,dbPassword); 
					// Forward-only, read-only statement with a fetch size of Integer.MIN_VALUE so rows are streamed
					statement = conn.createStatement(java.sql.ResultSet.TYPE_FORWARD_ONLY,java.sql.ResultSet.CONCUR_READ_ONLY);
					statement.setFetchSize(Integer.MIN_VALUE);
					resultSet = statement.executeQuery(cSql);
				} catch (Exception e) {
					ba.setLastException(e);
					StringWriter sw = new StringWriter();
					e.printStackTrace(new PrintWriter(sw));
					String exceptionAsString = sw.toString();
					ba.raiseEventFromDifferentThread(this, null, 0, EventSubStub.toLowerCase(BA.cul) + "_error" , true,
							new Object[] { exceptionAsString });
					closeConnection(conn);
					return;
				}
				try {
					ResultSetMetaData metaData =  resultSet.getMetaData();
					while(resultSet.next()) {

						Map record = new Map();
						record.Initialize();

						for (int i = 1; i <=  metaData.getColumnCount(); i++) {
							// you can return column name (SQL fields "aliased" into readable names, such as "'Address' AS "Address"
							// in order to make it readable.....
							errorcol = metaData.getColumnName(i);
							final String columnName = metaData.getColumnName(i);
							final int columnType = metaData.getColumnType(i);
							switch (columnType) {
							//for each column type store a value of a matching type
							case java.sql.Types.ARRAY:
								record.Put(columnName, resultSet.getString(i));
								continue;
							case java.sql.Types.BIGINT:
								record.Put(columnName, resultSet.getLong(i));
								continue;
							case java.sql.Types.BIT:
								record.Put(columnName, resultSet.getBoolean(i));
								continue;
							case java.sql.Types.BLOB:
								record.Put(columnName, resultSet.getBytes(i));
								continue;
							case java.sql.Types.BOOLEAN:
								record.Put(columnName, resultSet.getBoolean(i));
								continue;
							case java.sql.Types.CHAR:
								record.Put(columnName, resultSet.getString(i));
								continue;
							case java.sql.Types.CLOB:
								record.Put(columnName, resultSet.getBytes(i));
								continue;
							case java.sql.Types.DATALINK:
								record.Put(columnName, resultSet.getString(i));
								continue;
							case java.sql.Types.DATE:
								record.Put(columnName, resultSet.getString(i));
								continue;
							case java.sql.Types.DECIMAL:
								record.Put(columnName, resultSet.getBigDecimal(i));
								continue;
							case java.sql.Types.DISTINCT:
								record.Put(columnName, resultSet.getString(i));
								continue;
							case java.sql.Types.DOUBLE:
								record.Put(columnName, resultSet.getDouble(i));
								continue;
							case java.sql.Types.FLOAT:
								record.Put(columnName, resultSet.getFloat(i));
								continue;
							case java.sql.Types.INTEGER:
								record.Put(columnName, resultSet.getInt(i));
								continue;
							case java.sql.Types.JAVA_OBJECT:
								record.Put(columnName, resultSet.getString(i));
								continue;
							case java.sql.Types.LONGNVARCHAR:
								record.Put(columnName, resultSet.getString(i));
								continue;
							case java.sql.Types.LONGVARBINARY:
								record.Put(columnName, resultSet.getString(i));
								continue;
							case java.sql.Types.LONGVARCHAR:
								record.Put(columnName, resultSet.getString(i));
								continue;
							case java.sql.Types.NCHAR:
								record.Put(columnName, resultSet.getString(i));
								continue;
							case java.sql.Types.NCLOB:
								record.Put(columnName, resultSet.getString(i));
								continue;
							case java.sql.Types.NUMERIC:
								record.Put(columnName, resultSet.getBigDecimal(i));
								continue;
							case java.sql.Types.OTHER:
								record.Put(columnName, resultSet.getString(i));
								continue;
							case java.sql.Types.NVARCHAR:
								record.Put(columnName, resultSet.getString(i));
								continue;
							case java.sql.Types.REAL:
								record.Put(columnName, resultSet.getFloat(i));
								continue;
							case java.sql.Types.REF:
								record.Put(columnName, resultSet.getString(i));
								continue;
							case java.sql.Types.ROWID:
								record.Put(columnName, resultSet.getInt(i));
								continue;
							case java.sql.Types.SMALLINT:
								record.Put(columnName, resultSet.getShort(i));
								continue;
							case java.sql.Types.SQLXML:
								record.Put(columnName, resultSet.getString(i));
								continue;
							case java.sql.Types.STRUCT:
								record.Put(columnName, resultSet.getString(i));
								continue;
							case java.sql.Types.TIME:
								record.Put(columnName, resultSet.getString(i));
								continue;
							case java.sql.Types.TIMESTAMP:
								record.Put(columnName, resultSet.getString(i));
								continue;
							case java.sql.Types.TINYINT:
								record.Put(columnName, resultSet.getShort(i));
								continue;
							case java.sql.Types.VARBINARY:
								record.Put(columnName, resultSet.getString(i));
								continue;
							case java.sql.Types.VARCHAR:
								record.Put(columnName, resultSet.getString(i));
								continue;
							default:
								record.Put(columnName, resultSet.getString(i));
								continue;
							}
						}
						ba.raiseEventFromDifferentThread(this, null, 0, EventSubStub.toLowerCase(BA.cul) + "_update" , true,
								new Object[] { record });
					}
					resultSet.close();
					ba.raiseEventFromDifferentThread(this, null, 0, EventSubStub.toLowerCase(BA.cul) + "_complete" , true,
							new Object[] { true });
				} catch(Exception e)
				{
					e.printStackTrace();
					ba.setLastException(e);
					StringWriter sw = new StringWriter();
					e.printStackTrace(new PrintWriter(sw));
					String exceptionAsString = sw.toString();
					ba.raiseEventFromDifferentThread(this, null, 0, EventSubStub.toLowerCase(BA.cul) + "_error" , true,
							new Object[] { exceptionAsString });
				} finally {
					closeConnection(conn);
				}
			}
		};
		BA.submitRunnable(r, this, 0);
	}


	/**
	 * Adds a statement to a list for executing in a batch
	 *   sqlstatement:Text             The sql statement to add to the batch
	 */

	public void AddNonQueryToBatch(String sqlstatement){
		batchStatementsList.add(new Object[]{sqlstatement});
	}

	/**
	 * Executes a list of non queries (update/insert) and runs a method in an activity when the return data exists.
	 *   ba:Object                     The reference to the parent activity, (normally "processBA")
	 *   EventSubStub:Text             The name of the method in the parent activity to use as an event handler
	 *                                 The method will need to handle the return results upon completion the batch
	 */

	public void ExecuteNonQueryBatch (final BA ba,final String EventSubStub ){
		final ArrayList<Object[]> statementList = batchStatementsList;
		batchStatementsList = new ArrayList<Object[]>(); //start a new batch

		Runnable r = new Runnable(){
			Connection connection = null;
			Statement statement = null;
			ResultSet resultSet = null;
			Map record =null;
			Connection conn=null;
			Boolean ResultOk=true;
			int updateCount=0;
			@Override
			public void run(){
				try {
					Class.forName(dbJDBCClass);
					conn = DriverManager.getConnection(dbURL,dbUserName,dbPassword);
					// execute each statement
					conn.setAutoCommit(false);
					for (Object[] o : statementList) {
						statement = conn.createStatement();
						ResultOk = statement.execute((String)o[0]);
						updateCount += statement.getUpdateCount();
						statement.close();
					}
					conn.commit();
					conn.close();
				} catch (Exception e)
				{ba.setLastException(e);
					StringWriter sw = new StringWriter();
					e.printStackTrace(new PrintWriter(sw));
					String exceptionAsString = sw.toString();
					ba.raiseEventFromDifferentThread(this, null, 0, EventSubStub.toLowerCase(BA.cul) + "_error" , true,
							new Object[] { exceptionAsString });
					closeConnection(conn);
					return;
				}
				ba.raiseEventFromDifferentThread(this, null, 0, EventSubStub.toLowerCase(BA.cul) + "_complete" , true,
						new Object[] { updateCount});
			}
		};
		BA.submitRunnable(r, this, 0);
	}

	/**
	 * Rolls back what the connection has not committed and closes it, with its statements and result sets
	 */
	private static void closeConnection(Connection conn) {
		if (conn == null) {
			return;
		}
		try {
			if (!conn.getAutoCommit()) {
				conn.rollback();
			}
		} catch (Exception e) {
		}
		try {
			conn.close();
		} catch (Exception e) {
		}
	}
}
